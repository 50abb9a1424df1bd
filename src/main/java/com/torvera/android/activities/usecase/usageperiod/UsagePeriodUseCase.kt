package com.torvera.android.activities.usecase.usageperiod

import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType

import java.time.Instant
import java.time.ZonedDateTime

import ri.i_2

interface UsagePeriodUseCase {

    /**
     * delayMinutes is the non-negative count of whole minutes from the decision time until the
     * notification should fire.
     */
    data class PushNotificationRequest(
        val coupon: UsagePeriodCouponType,
        val delayMinutes: Long,
    )

    fun decideRegisterPushNotifications(now: Instant): i_2<PushNotificationRequest>

    fun decideStartupDialog(now: Instant): i_2<UsagePeriodCouponType>

    suspend fun latestCampaignStartTime(): ZonedDateTime?
}
