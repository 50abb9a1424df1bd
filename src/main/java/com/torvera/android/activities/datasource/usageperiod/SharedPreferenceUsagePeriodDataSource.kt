/*
 * Keeps per-coupon-type state in a private SharedPreferences file: the last dialog-open time as
 * epoch milliseconds, and a flag that a notification was scheduled. Each key is a fixed prefix
 * plus the keySuffix of the type. A getter and its matching saver must therefore use the same
 * prefix.
 */
package com.torvera.android.activities.datasource.usageperiod

import android.content.Context
import javax.inject.Inject
import org.threeten.bp.Instant

class SharedPreferenceUsagePeriodDataSource @Inject constructor(context: Context) : UsagePeriodDataSource {
    val preference = context.getSharedPreferences("local_usage_period", Context.MODE_PRIVATE)
    override fun getLastDialogOpenDate(couponType: UsagePeriodCouponType): Instant? {
        val key = "dialog_open_date_${keySuffix(couponType)}"
        // -1 marks a value that was never saved, so an Instant one millisecond before the epoch
        // would read back as null.
        val epochMilli = preference.getLong(key, -1)
        return if (epochMilli == -1L) {
            null
        } else {
            Instant.ofEpochMilli(epochMilli)
        }
    }

    override fun getAlreadyScheduledNotification(couponType: UsagePeriodCouponType): Boolean {
        val key = "already_pushed_notification_${keySuffix(couponType)}"
        return preference.getBoolean(key, false)
    }

    /**
     * The when covers every enum constant, so adding a coupon type will not compile until it gets
     * a suffix. For example, SIX_MONTH yields the key "dialog_open_date_6month".
     */
    fun keySuffix(type: UsagePeriodCouponType) = when (type) {
        UsagePeriodCouponType.ONE_MONTH -> "1month"
        UsagePeriodCouponType.SIX_MONTH -> "6month"
        UsagePeriodCouponType.ONE_YEAR -> "1year"
        UsagePeriodCouponType.TWO_YEAR -> "2year"
        UsagePeriodCouponType.THREE_YEAR -> "3year"
        UsagePeriodCouponType.LONG_YEAR -> "long_year"
        UsagePeriodCouponType.HUNDRED_DAY -> "100day"
    }

    override fun saveDialogOpenDate(now: Instant, couponType: UsagePeriodCouponType) {
        val key = "dialog_open_date_${keySuffix(couponType)}"
        val editor = preference.edit()
        editor.putLong(key, now.toEpochMilli())
        // apply writes to disk in the background, but getters on this preference see the new value
        // at once.
        editor.apply()
    }

    override fun saveAlreadyScheduledNotification(couponType: UsagePeriodCouponType) {
        val key = "already_pushed_notification_${keySuffix(couponType)}"
        val editor = preference.edit()
        // The flag is only ever set to true; nothing here clears it.
        editor.putBoolean(key, true)
        editor.apply()
    }
}
