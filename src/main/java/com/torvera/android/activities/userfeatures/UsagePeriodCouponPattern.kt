/*
 * Reads one feature's string code as ENABLED or DISABLED; the nested Query provides the feature
 * code, DISABLED as fallback and the parser.
 */
package com.torvera.android.activities.userfeatures

enum class UsagePeriodCouponPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<UsagePeriodCouponPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_usage_period_coupon_v2106

        override val fallbackPattern: UsagePeriodCouponPattern = DISABLED

        override fun create(code: String): UsagePeriodCouponPattern {
            // Codes must match exactly; anything else throws NoSuchElementException.
            return entries.first { it.code == code }
        }
    }
}
