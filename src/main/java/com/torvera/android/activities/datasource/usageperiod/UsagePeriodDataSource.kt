/*
 * Abstracts storing, per coupon type, the last dialog-open time and a flag marking a notification
 * as scheduled.
 */
package com.torvera.android.activities.datasource.usageperiod

import org.threeten.bp.Instant

interface UsagePeriodDataSource {
    /**
     * Returns null when no open date has been saved for that type.
     */
    fun getLastDialogOpenDate(couponType: UsagePeriodCouponType): Instant?
    fun getAlreadyScheduledNotification(couponType: UsagePeriodCouponType): Boolean
    fun saveDialogOpenDate(now: Instant, couponType: UsagePeriodCouponType)
    fun saveAlreadyScheduledNotification(couponType: UsagePeriodCouponType)
}
