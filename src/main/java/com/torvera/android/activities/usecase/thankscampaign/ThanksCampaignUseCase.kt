/*
 * Contract for the Thanks campaign: an Rx check that yields an offer end time, recorders for
 * activity dates and end time, and a start-time lookup.
 */
package com.torvera.android.activities.usecase.thankscampaign

import java.time.Instant
import java.time.ZonedDateTime

import io.reactivex.Completable
import io.reactivex.Maybe

interface ThanksCampaignUseCase {

    fun shouldDisplayDialog(now: Instant): Maybe<Instant>

    fun registerSearchAndRecipeViewDate(now: Instant): Completable

    fun saveLatestOfferEndTime(endTime: Instant): Completable
    suspend fun latestCampaignStartTime(): ZonedDateTime?
}
