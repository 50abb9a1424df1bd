/*
 * Maps the string code served for one user feature onto ENABLED or DISABLED, and declares DISABLED
 * as the query's fallback pattern.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.userfeatures.FeatureCode
import com.torvera.android.activities.userfeatures.UserFeatureQuery

enum class SeasonalCampaignDialogPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<SeasonalCampaignDialogPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_summer_dialog_2022
        override val fallbackPattern: SeasonalCampaignDialogPattern = DISABLED
        /**
         * An unknown code matches no entry, so first throws NoSuchElementException rather than
         * returning the fallback.
         */
        override fun create(code: String): SeasonalCampaignDialogPattern = values().first { it.code == code }
    }
}
