/*
 * Records a click on a recipe in search results as a Gson-serializable PureeLog. The
 * isPopularitySearch flag is turned into an order string, and the other values pass through under
 * their SerializedName keys.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * fetched_recipe_ids is a single String, so the caller must join any list of ids before
 * construction.
 */
class RecipeSearchClickLog(
    @SerializedName("event") private val event: Event,
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("total_hits") private val totalHits: Int,
    @SerializedName("fetched_recipe_ids") private val recipeIds: String,
    @SerializedName("target_country") private val targetCountry: String? = null,
    @SerializedName("target_query") private val targetQuery: String? = null,
    isPopularitySearch: Boolean,
    @SerializedName("expanded_query") private val expandedQuery: String? = null,
    @SerializedName("via") private val via: Via
) : PureeLog {
    enum class Event {
        @SerializedName("recipe.search_click")
        SEARCH_CLICK,

        @SerializedName("recipe.search_click_bookmark")
        SEARCH_CLICK_BOOKMARKED,

        @SerializedName("recipe.search_click_guided_images")
        SEARCH_CLICK_GUIDED_IMAGES,
    }

    /**
     * Example: isPopularitySearch true writes popularity and false writes recent; the Boolean
     * itself is not stored.
     */
    @Suppress("unused")
    @SerializedName("order")
    private val order: String = if (isPopularitySearch) "popularity" else "recent"
}
