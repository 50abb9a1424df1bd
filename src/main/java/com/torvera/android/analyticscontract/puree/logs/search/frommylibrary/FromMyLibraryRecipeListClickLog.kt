package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import hn.b_2

/**
 * resource_id is filled from cooksnapId; both it and recipeId may be null.
 */
data class FromMyLibraryRecipeListClickLog(
    @field:b_2("keyword") private val keyword: String,
    @field:b_2("position") private val position: Int,
    @field:b_2("recipe_id") private val recipeId: String?,
    @field:b_2("resource_id") private val cooksnapId: String?,
    @field:b_2("total_hits") private val totalHits: Int,
    @field:b_2("via") private val via: Via,
    private val isPopularitySearch: Boolean,
) : AnalyticsLog {
    @b_2("event")
    private val event = "recipe.search_click_from_mylibrary_recipes"

    /**
     * isPopularitySearch carries no key of its own: true gives "popularity", false gives "recent".
     */
    @b_2("order")
    private val order = if (isPopularitySearch) "popularity" else "recent"
}
