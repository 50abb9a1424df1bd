/*
 * Stores two values per coupon type in one private preferences file: a notification-scheduled flag
 * and the last dialog open time. Each key is a fixed header plus a suffix taken from the coupon
 * type. The save methods here only set the flag to true and overwrite the date, and nothing here
 * clears either value. Both writes use a non-blocking apply.
 */
package com.torvera.android.activities.datastore.usageperiod

import android.content.Context
import androidx.core.content.edit
import java.time.Instant
import javax.inject.Inject

class SharedPreferenceUsagePeriodDataStore @Inject constructor(
    context: Context,
) : UsagePeriodDataStore {

    private val preference by lazy {
        context.getSharedPreferences("local_usage_period", Context.MODE_PRIVATE)
    }

    /**
     * Builds per-type keys, so ONE_YEAR gives "dialog_open_date_1year". This mapping is separate
     * from the enum's own strings, so renaming a suffix here would leave values saved under the
     * old key unread.
     */
    private fun UsagePeriodCouponType.keySuffix(): String {
        return when (this) {
            UsagePeriodCouponType.ONE_MONTH -> "1month"
            UsagePeriodCouponType.HUNDRED_DAY -> "100day"
            UsagePeriodCouponType.SIX_MONTH -> "6month"
            UsagePeriodCouponType.ONE_YEAR -> "1year"
            UsagePeriodCouponType.TWO_YEAR -> "2year"
            UsagePeriodCouponType.THREE_YEAR -> "3year"
            UsagePeriodCouponType.LONG_YEAR -> "long_year"
        }
    }

    override fun getAlreadyScheduledNotification(couponType: UsagePeriodCouponType): Boolean {
        val key = KEY_ALREADY_PUSHED_NOTIFICATION_HEADER + couponType.keySuffix()
        return preference.getBoolean(key, false)
    }

    override fun getLastDialogOpenDate(couponType: UsagePeriodCouponType): Instant? {
        val key = KEY_DIALOG_OPEN_DATE_HEADER + couponType.keySuffix()
        // A missing date comes back as the -1 default and is turned into null.
        val value = preference.getLong(key, VALUE_NOT_EXIST)
        return if (value == VALUE_NOT_EXIST) {
            null
        } else {
            Instant.ofEpochMilli(value)
        }
    }

    override fun saveAlreadyScheduledNotification(couponType: UsagePeriodCouponType) {
        val key = KEY_ALREADY_PUSHED_NOTIFICATION_HEADER + couponType.keySuffix()
        preference.edit { putBoolean(key, true) }
    }

    override fun saveDialogOpenDate(now: Instant, couponType: UsagePeriodCouponType) {
        val key = KEY_DIALOG_OPEN_DATE_HEADER + couponType.keySuffix()
        // Replaces any earlier date for this type, so only the latest open time is kept.
        preference.edit { putLong(key, now.toEpochMilli()) }
    }

    private companion object {
        private const val KEY_ALREADY_PUSHED_NOTIFICATION_HEADER = "already_pushed_notification_"
        private const val KEY_DIALOG_OPEN_DATE_HEADER = "dialog_open_date_"
        private const val VALUE_NOT_EXIST = -1L
    }
}
