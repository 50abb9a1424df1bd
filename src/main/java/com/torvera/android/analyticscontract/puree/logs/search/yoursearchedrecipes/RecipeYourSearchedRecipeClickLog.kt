/*
 * Describes a click on a recipe in the your searched recipes results, with keyword, position,
 * total hits, via and the sort order.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

public data class RecipeYourSearchedRecipeClickLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("recipe_id")
    val recipeId: String?,

    @SerializedName("resource_id")
    val cooksnapId: String?,

    @SerializedName("total_hits")
    val totalHits: Int,

    @SerializedName("via")
    val via: Via,

    private val isPopularitySearch: Boolean
) : PureeLog {

    @SerializedName("event")
    val event: String = "recipe.search_click_your_recipes"

    /**
     * The order is derived once at construction: true gives popularity and false gives recent;
     * copy() recomputes it because copy reruns the constructor.
     */
    @SerializedName("order")
    val order: String = if (isPopularitySearch) "popularity" else "recent"
}
