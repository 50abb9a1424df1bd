package com.torvera.android.activities.usecase.personalizedoffer

import java.time.ZonedDateTime

interface PersonalizedOfferUseCase {
    suspend fun getPersonalizedOfferInfoForSagasuContents(): PersonalizedOfferInfoForSagasuContents

    /**
     * Null time or birth fields mean the source gave no value; iabPurchaseHistoryExists is never
     * null and defaults to true.
     */
    data class PersonalizedOfferInfoForSagasuContents(
        val appFirstLaunchTime: ZonedDateTime?,
        val thanksUsingCampaignStartTime: ZonedDateTime?,
        val usagePeriodCampaignStartTime: ZonedDateTime?,
        val inAppBirthYear: Int?,
        val inAppBirthMonth: Int?,
        val iabPurchaseHistoryExists: Boolean
    )
}
