/*
 * Maps the code for the android_spotify_campaign_2022 feature to ENABLED or DISABLED by string
 * match, and falls back to DISABLED.
 */
package com.torvera.android.activities.userfeatures

enum class SpotifyCampaign2022UserFeaturePattern(
    private val code: String
) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<SpotifyCampaign2022UserFeaturePattern> {
        override val featureCode: FeatureCode
            get() = FeatureCode.android_spotify_campaign_2022
        override val fallbackPattern: SpotifyCampaign2022UserFeaturePattern
            get() = DISABLED

        /**
         * Any unmatched code string makes first throw NoSuchElementException.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
