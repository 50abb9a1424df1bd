package com.torvera.android.activities.usecase.personalizedoffer

import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import io.reactivex.Maybe
import java.time.ZonedDateTime
import org.threeten.bp.Instant

interface PersonalizedOfferUseCase {
    suspend fun getPersonalizedOfferInfoForSagasuContents(): PersonalizedOfferInfoForSagasuContents

    /**
     * The running offer whose banner a tab shows in place of its top image banner, the highest
     * priority first; empty when none runs.
     */
    fun getHighestPriorityBannerKind(now: Instant, hasPsBirthdayBanner: Boolean): Maybe<OfferKind>

    sealed class OfferKind {
        object NewComer : OfferKind()
        object ThanksUsing : OfferKind()
        data class InAppBirthday(val link: String) : OfferKind()
        object LoginBirthday : OfferKind()
        data class UsagePeriod(val coupon: UsagePeriodCouponType) : OfferKind()
    }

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
