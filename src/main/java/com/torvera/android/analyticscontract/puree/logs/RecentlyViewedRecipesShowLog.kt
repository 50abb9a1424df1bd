package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.torvera.android.entity.Via
import gn.e_2
import hn.b_2

/**
 * recentlyViewedRecipeIds is unannotated and reaches the log only through metadata, which is
 * computed once at construction.
 */
data class RecentlyViewedRecipesShowLog(
    private val recentlyViewedRecipeIds: List<String>,
    @b_2("ref") private val ref: SearchHistoryEventRef,
    @b_2("page") private val page: Int? = null,
    @b_2("via") private val via: Via? = null
) : AnalyticsLog {

    @b_2("event")
    private val event = EVENT

    // The viewed recipe ids are sent as a JSON array string
    @b_2("metadata")
    private val metadata: String = e_2().m(recentlyViewedRecipeIds)

    companion object {
        // Lets callers reference the event name without an instance.
        const val EVENT = "recently_viewed_recipes.show"
    }
}
