package com.torvera.android.activities.usecase.thankscampaign

import java.time.Instant
import java.time.ZonedDateTime

import ri.b_2
import ri.i_2

interface ThanksCampaignUseCase {

    fun shouldDisplayDialog(now: Instant): i_2<Instant>

    fun registerSearchAndRecipeViewDate(now: Instant): b_2

    fun saveLatestOfferEndTime(endTime: Instant): b_2
    /**
     * Null whenever the cached campaign pattern is not ENABLED.
     */
    suspend fun latestCampaignStartTime(): ZonedDateTime?
}
