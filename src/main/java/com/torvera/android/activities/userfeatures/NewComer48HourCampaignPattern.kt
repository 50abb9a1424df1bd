/*
 * Maps one feature's string code to ENABLED or DISABLED; the nested Query carries the feature
 * code, a DISABLED fallback and the code parser.
 */
package com.torvera.android.activities.userfeatures

enum class NewComer48HourCampaignPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<NewComer48HourCampaignPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_new_comer_48hour_v2106

        override val fallbackPattern: NewComer48HourCampaignPattern = DISABLED

        override fun create(code: String): NewComer48HourCampaignPattern {
            // Matches codes exactly; any other string makes first throw NoSuchElementException.
            return entries.first { it.code == code }
        }
    }
}
