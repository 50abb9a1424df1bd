/*
 * Maps the feature's string value to ENABLED or DISABLED, and the nested Query names the feature
 * code to read and DISABLED as its fallback pattern.
 */
package com.torvera.android.activities.userfeatures

enum class KaimonoReleaseCampaignDialogPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<KaimonoReleaseCampaignDialogPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_kaimono_release_campaign_dialog
        override val fallbackPattern: KaimonoReleaseCampaignDialogPattern = DISABLED

        /**
         * first throws NoSuchElementException for any code other than enabled or disabled.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
