package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import hn.b_2

/**
 * Unlike the click log, this has no via field, and all three values are required.
 */
data class RecentlyViewedRecipesDeleteLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("position") private val position: Int,
    @b_2("ref") private val ref: SearchHistoryEventRef
) : AnalyticsLog {
    @b_2("event")
    private val event = "recently_viewed_recipes.delete"
}
