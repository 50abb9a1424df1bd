/*
 * Maps the code for the android_walkthrough_202206 feature to ENABLED or DISABLED by matching the
 * code string, and falls back to DISABLED.
 */
package com.torvera.android.activities.userfeatures

enum class Walkthrough202206UserFeaturePattern(
    private val code: String
) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<Walkthrough202206UserFeaturePattern> {
        override val featureCode: FeatureCode
            get() = FeatureCode.android_walkthrough_202206
        override val fallbackPattern: Walkthrough202206UserFeaturePattern
            get() = DISABLED

        /**
         * first throws NoSuchElementException when the code matches neither constant.
         */
        override fun create(code: String) = Walkthrough202206UserFeaturePattern.values().first { it.code == code }
    }
}
