package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import gn.e_2
import hn.b_2

data class RecipeSearchHistoryShowLog(
    private val searchHistory: List<String>,
    @b_2("ref") private val ref: SearchHistoryEventRef
) : AnalyticsLog {

    companion object {
        const val EVENT = "search.historical_suggestion_show"
    }

    @b_2("event")
    private val event = EVENT

    /**
     * Built once from searchHistory at construction; the list itself carries no b_2 tag.
     */
    @b_2("metadata")
    private val metadata: String = e_2().m(searchHistory)
}
