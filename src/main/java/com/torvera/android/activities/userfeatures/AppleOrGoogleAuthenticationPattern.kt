/*
 * Maps a pattern code string of the Apple or Google authentication feature to an enum value;
 * Query.create throws NoSuchElementException for an unknown code, and fallbackPattern is DISABLED.
 */
package com.torvera.android.activities.userfeatures

enum class AppleOrGoogleAuthenticationPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<AppleOrGoogleAuthenticationPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_apple_or_google_authentication

        override val fallbackPattern: AppleOrGoogleAuthenticationPattern = DISABLED

        override fun create(code: String): AppleOrGoogleAuthenticationPattern {
            return values().first { it.code == code }
        }
    }
}
