/*
 * Maps the map-image feature's string value to ENABLED or DISABLED, and the nested Query names
 * that feature code and DISABLED as its fallback pattern.
 */
package com.torvera.android.activities.userfeatures

enum class KaimonoReleaseCampaignMapImage202203Pattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<KaimonoReleaseCampaignMapImage202203Pattern> {
        override val featureCode: FeatureCode = FeatureCode.android_kaimono_release_campaign_map_image_202203
        override val fallbackPattern: KaimonoReleaseCampaignMapImage202203Pattern = DISABLED

        /**
         * first throws NoSuchElementException when the code matches neither enum value.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
