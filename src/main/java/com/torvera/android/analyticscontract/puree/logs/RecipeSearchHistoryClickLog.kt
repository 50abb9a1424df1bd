package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import hn.b_2

data class RecipeSearchHistoryClickLog(
    @b_2("keyword") private val keyword: String,
    @b_2("position") private val position: Int,
    @b_2("ref") private val ref: SearchHistoryEventRef
) : AnalyticsLog {
    /**
     * The event name is fixed here, not passed in, while keyword, position and ref have no
     * defaults.
     */
    @b_2("event")
    private val event = "search.historical_suggestion_click"
}
