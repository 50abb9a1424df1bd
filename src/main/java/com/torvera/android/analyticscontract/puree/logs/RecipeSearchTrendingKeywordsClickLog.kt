package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.google.gson.annotations.SerializedName

/**
 * Plain class, so two logs with the same values are still unequal objects.
 */
class RecipeSearchTrendingKeywordsClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int
) : AnalyticsLog {

    @SerializedName("event")
    private val event: String = "search.trending_keywords_click"
}
