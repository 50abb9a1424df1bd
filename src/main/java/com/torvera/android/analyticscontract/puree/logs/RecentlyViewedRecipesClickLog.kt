package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.torvera.android.entity.Via
import hn.b_2

data class RecentlyViewedRecipesClickLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("position") private val position: Int,
    @b_2("ref") private val ref: SearchHistoryEventRef,
    @b_2("via") private val via: Via? = null
) : AnalyticsLog {
    /**
     * Declared in the body, so data class equals, hashCode and toString ignore it.
     */
    @b_2("event")
    private val event = "recently_viewed_recipes.click"
}
