/*
 * Describes a click on the your searched recipes details page; it sends the same event name as
 * RecipeYourSearchedRecipeClickLog but has no total_hits.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

public data class RecipeYourSearchedRecipeDetailsClickLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("recipe_id")
    val recipeId: String?,

    @SerializedName("resource_id")
    val cooksnapId: String?,

    @SerializedName("via")
    val via: Via,

    private val isPopularitySearch: Boolean
) : PureeLog {

    @SerializedName("event")
    val event: String = "recipe.search_click_your_recipes"

    /**
     * Maps isPopularitySearch to popularity or recent, set once when the object is built.
     */
    @SerializedName("order")
    val order: String = if (isPopularitySearch) "popularity" else "recent"
}
