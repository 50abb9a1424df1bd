/*
 * Lists the usage-period coupon durations. Each entry carries a deep link whose usage_period query
 * value equals both its pushKey and its identifierForLogging. Because each mapping is an
 * exhaustive when, adding an entry will not compile until every mapping covers it.
 */
package com.torvera.android.activities.datastore.usageperiod

/***
 *
 * @param torveraSchemeLink landing page link carrying the lp_type=usage_period_coupon query.
 */
enum class UsagePeriodCouponType(val torveraSchemeLink: String) {
    ONE_MONTH("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=1month"),
    HUNDRED_DAY("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=100day"),
    SIX_MONTH("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=6month"),
    ONE_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=1year"),
    TWO_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=2year"),
    THREE_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=3year"),
    LONG_YEAR("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=long_year"),
    /**
     * The semicolon ends the entry list so that members can follow.
     */
    ;

    /**
     * Matches the usage_period value in torveraSchemeLink, but each mapping is written out
     * separately, so editing one does not update the others.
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

    /**
     * Returns the same strings as pushKey through its own when, so the logging value can change
     * without affecting push keys.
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
}
