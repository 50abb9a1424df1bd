/*
 * Lists the usage-period coupon types, each carrying a torvera scheme link whose usage_period
 * parameter names its period. identifierForLogging and pushKey map every constant to the same
 * string. That string also matches the suffix SharedPreferenceUsagePeriodDataSource.keySuffix uses
 * in preference keys.
 */
package com.torvera.android.activities.datasource.usageperiod

enum class UsagePeriodCouponType(val torveraSchemeLink: String) {
    ONE_MONTH("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=1month"),
    HUNDRED_DAY("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=100day"),
    SIX_MONTH("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=6month"),
    ONE_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=1year"),
    TWO_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=2year"),
    THREE_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=3year"),
    LONG_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=long_year");

    /**
     * The when covers every constant, so a new constant must be handled here and in pushKey before
     * the code compiles.
     */
    val identifierForLogging: String
        get() = when (this) {
            ONE_MONTH -> "1month"
            HUNDRED_DAY -> "100day"
            SIX_MONTH -> "6month"
            ONE_YEAR -> "1year"
            TWO_YEAR -> "2year"
            THREE_YEAR -> "3year"
            LONG_YEAR -> "long_year"
        }

    /**
     * Returns the same values as identifierForLogging, for example "long_year" for LONG_YEAR, but
     * the two are defined separately.
     */
    val pushKey: String
        get() = when (this) {
            ONE_MONTH -> "1month"
            HUNDRED_DAY -> "100day"
            SIX_MONTH -> "6month"
            ONE_YEAR -> "1year"
            TWO_YEAR -> "2year"
            THREE_YEAR -> "3year"
            LONG_YEAR -> "long_year"
        }
}
