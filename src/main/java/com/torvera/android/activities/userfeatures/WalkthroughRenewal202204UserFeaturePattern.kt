/*
 * Maps the walkthrough renewal feature's string value to ENABLED or DISABLED, and the nested Query
 * names its feature code and DISABLED as fallback.
 */
package com.torvera.android.activities.userfeatures

enum class WalkthroughRenewal202204UserFeaturePattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<WalkthroughRenewal202204UserFeaturePattern> {

        override val featureCode: FeatureCode = FeatureCode.android_walkthrough_renewal_202204
        override val fallbackPattern: WalkthroughRenewal202204UserFeaturePattern = DISABLED

        /**
         * first throws NoSuchElementException for an unmatched code.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
