/*
 * Converts one feature's string code to ENABLED or DISABLED; the nested Query holds the feature
 * code, DISABLED as fallback and the parsing step.
 */
package com.torvera.android.activities.userfeatures

enum class ThanksUsingCampaignPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<ThanksUsingCampaignPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_thanks_using_campaign_v2106

        override val fallbackPattern: ThanksUsingCampaignPattern = DISABLED

        override fun create(code: String): ThanksUsingCampaignPattern {
            // Exact comparison; an unrecognised code throws NoSuchElementException from first.
            return entries.first { it.code == code }
        }
    }
}
