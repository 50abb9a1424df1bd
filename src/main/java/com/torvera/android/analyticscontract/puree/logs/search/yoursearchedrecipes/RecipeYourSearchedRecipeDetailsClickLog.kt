package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import R5.d_2
import com.torvera.android.entity.Via
import hn.b_2

/**
 * This log uses the same event string as RecipeYourSearchedRecipeClickLog. Unlike that log, it has
 * no total_hits field.
 */
public data class RecipeYourSearchedRecipeDetailsClickLog(
    @b_2("keyword")
    val keyword: String,

    @b_2("position")
    val position: Int,

    @b_2("recipe_id")
    val recipeId: String?,

    @b_2("resource_id")
    val cooksnapId: String?,

    @b_2("via")
    val via: Via,

    private val isPopularitySearch: Boolean
) : d_2 {

    @b_2("event")
    val event: String = "recipe.search_click_your_recipes"

    @b_2("order")
    val order: String = if (isPopularitySearch) "popularity" else "recent"
}
