/*
 * Maps the server's code for the android_auto_registration_mart_station_20220707 feature to
 * ENABLED or DISABLED by matching the code string, and falls back to DISABLED.
 */
package com.torvera.android.activities.userfeatures

enum class AutoRegistrationMartStation20220707UserFeaturePattern(
    private val code: String
) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<AutoRegistrationMartStation20220707UserFeaturePattern> {
        override val featureCode: FeatureCode
            get() = FeatureCode.android_auto_registration_mart_station_20220707
        override val fallbackPattern: AutoRegistrationMartStation20220707UserFeaturePattern
            get() = DISABLED

        /**
         * first throws NoSuchElementException for any code other than "enabled" or "disabled".
         */
        override fun create(code: String) = AutoRegistrationMartStation20220707UserFeaturePattern.values().first { it.code == code }
    }
}
