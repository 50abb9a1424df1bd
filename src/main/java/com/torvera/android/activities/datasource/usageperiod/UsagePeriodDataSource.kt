package com.torvera.android.activities.datasource.usageperiod

import w1.d.a.d

interface UsagePeriodDataSource {
    /**
     * Returns null when no open date has been saved for that coupon type.
     */
    fun getLastDialogOpenDate(couponType: UsagePeriodCouponType): d?
    fun getAlreadyScheduledNotification(couponType: UsagePeriodCouponType): Boolean
    fun saveDialogOpenDate(now: d, couponType: UsagePeriodCouponType)
    fun saveAlreadyScheduledNotification(couponType: UsagePeriodCouponType)
}
