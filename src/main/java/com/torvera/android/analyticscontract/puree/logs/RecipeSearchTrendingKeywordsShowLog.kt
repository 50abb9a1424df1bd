/*
 * Logs the trending keywords that were shown, encoding the whole list as a single JSON-array
 * string in metadata.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RecipeSearchTrendingKeywordsShowLog(
    private val trendingKeywords: List<String>
) : PureeLog {

    @SerializedName("event")
    private val event: String = EVENT
    @SerializedName("metadata")
    private val metadata: String = Gson().toJson(trendingKeywords)

    companion object {
        // Public, so other code can refer to the event name without building a log.
        const val EVENT = "search.trending_keywords_show"
    }
}
