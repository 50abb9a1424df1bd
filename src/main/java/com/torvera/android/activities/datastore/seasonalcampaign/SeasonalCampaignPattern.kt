/*
 * Maps the code served for a second user feature onto ENABLED or DISABLED. DISABLED is the
 * fallback pattern the query declares.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.userfeatures.FeatureCode
import com.torvera.android.activities.userfeatures.UserFeatureQuery

enum class SeasonalCampaignPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<SeasonalCampaignPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_summer_campaign_2022
        override val fallbackPattern: SeasonalCampaignPattern = DISABLED
        /**
         * A code that matches no entry makes first throw NoSuchElementException.
         */
        override fun create(code: String): SeasonalCampaignPattern = values().first { it.code == code }
    }
}
