/*
 * Turns one feature's string code into ENABLED or DISABLED; the nested Query names the feature,
 * gives DISABLED as fallback and parses codes.
 */
package com.torvera.android.activities.userfeatures

enum class InAppBirthdayCouponPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<InAppBirthdayCouponPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_inapp_birthday_coupon_v2106

        override val fallbackPattern: InAppBirthdayCouponPattern = DISABLED

        override fun create(code: String): InAppBirthdayCouponPattern {
            // Needs an exact code match; an unknown code makes first throw NoSuchElementException.
            return entries.first { it.code == code }
        }
    }
}
