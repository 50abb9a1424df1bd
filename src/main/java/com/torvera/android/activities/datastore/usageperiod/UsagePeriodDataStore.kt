package com.torvera.android.activities.datastore.usageperiod

import java.time.Instant

/**
 * Every value is stored separately per coupon type.
 */
interface UsagePeriodDataStore {
    /**
     * It's forever if this value is true
     */
    fun getAlreadyScheduledNotification(
        couponType: UsagePeriodCouponType,
    ): Boolean
    /**
     * Sets the flag to true; no method here clears it.
     */
    fun saveAlreadyScheduledNotification(
        couponType: UsagePeriodCouponType,
    )

    /**
     * Only latest dialog opening date. Old values are NOT saved.
     */
    fun getLastDialogOpenDate(
        couponType: UsagePeriodCouponType,
    ): Instant?
    fun saveDialogOpenDate(
        now: Instant,
        couponType: UsagePeriodCouponType,
    )
}
