/*
 * Logs that a category's trending keywords were shown, sending the category plus one metadata
 * value built from every keyword's text.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.TrendingKeyword
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner

class CategorizedTrendingKeywordsShowLog(
    trendingKeywords: List<TrendingKeyword>,
    @field:SerializedName("category")
    private val category: String,
) : PureeLog {
    companion object {
        /**
         * Public so other code can match this event name; the event property below copies it.
         */
        const val EVENT = "search.trending_keywords_show"
    }

    @SerializedName("event")
    private val event: String = EVENT

    @field:SerializedName("metadata")
    private val metadata = CollectionJoiner.joinItems(trendingKeywords) {
        it.keyword
    }
}
