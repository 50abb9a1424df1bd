package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import hn.b_2

class RecipeSearchClickLog(
    @b_2("event") private val event: Event,
    @b_2("keyword") private val keyword: String,
    @b_2("recipe_id") private val recipeId: String,
    @b_2("position") private val position: Int,
    @b_2("total_hits") private val totalHits: Int,
    @b_2("fetched_recipe_ids") private val recipeIds: String,
    @b_2("target_country") private val targetCountry: String? = null,
    @b_2("target_query") private val targetQuery: String? = null,
    isPopularitySearch: Boolean,
    @b_2("expanded_query") private val expandedQuery: String? = null,
    @b_2("via") private val via: Via
) : AnalyticsLog {
    enum class Event {
        @b_2("recipe.search_click")
        SEARCH_CLICK,

        @b_2("recipe.search_click_bookmark")
        SEARCH_CLICK_BOOKMARKED,

        @b_2("recipe.search_click_guided_images")
        SEARCH_CLICK_GUIDED_IMAGES,
    }

    /**
     * true gives "popularity" and false gives "recent"; no other value is possible.
     */
    @Suppress("unused")
    @b_2("order")
    private val order: String = if (isPopularitySearch) "popularity" else "recent"
}
