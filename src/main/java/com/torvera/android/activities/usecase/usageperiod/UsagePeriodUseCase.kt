/*
 * Declares the usage-period coupon decisions: whether to schedule a push notification and after
 * how many minutes, whether to show a startup dialog, and the latest campaign start time.
 */
package com.torvera.android.activities.usecase.usageperiod

import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType

import java.time.Instant
import java.time.ZonedDateTime

import io.reactivex.Maybe

interface UsagePeriodUseCase {

    data class PushNotificationRequest(
        val coupon: UsagePeriodCouponType,
        val delayMinutes: Long,
    )

    fun decideRegisterPushNotifications(now: Instant): Maybe<PushNotificationRequest>

    fun decideStartupDialog(now: Instant): Maybe<UsagePeriodCouponType>

    suspend fun latestCampaignStartTime(): ZonedDateTime?
}
