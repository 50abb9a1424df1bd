/*
 * Records a click on one trending keyword and its position.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class RecipeSearchTrendingKeywordsClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int
) : PureeLog {

    /**
     * Set at construction, not passed in, so every instance carries
     * search.trending_keywords_click.
     */
    @SerializedName("event")
    private val event: String = "search.trending_keywords_click"
}
