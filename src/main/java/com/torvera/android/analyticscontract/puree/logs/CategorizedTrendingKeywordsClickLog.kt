/*
 * Logs a tap on one trending keyword, sending its text, position and category with the fixed event
 * "search.trending_keywords_click". The code puts no range on position.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class CategorizedTrendingKeywordsClickLog(
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("position")
    private val position: Int,
    @field:SerializedName("category")
    private val category: String,
) : PureeLog {
    @SerializedName("event")
    private val event = "search.trending_keywords_click"
}
