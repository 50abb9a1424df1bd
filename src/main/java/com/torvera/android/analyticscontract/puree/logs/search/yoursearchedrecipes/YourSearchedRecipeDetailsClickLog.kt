package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import R5.d_2
import hn.b_2

/**
 * This log uses the same suggestion type as the click log, but labels it ref and adds page.
 */
public data class YourSearchedRecipeDetailsClickLog(
    @b_2("keyword")
    val keyword: String,

    @b_2("position")
    val position: Int,

    @b_2("page")
    val page: Int,

    @b_2("recipe_id")
    val recipeId: String? = null,

    @b_2("cooksnap_id")
    val cooksnapId: String? = null,

    @b_2("ref")
    val ref: YourSearchedRecipesSuggestionTypeLog
) : d_2 {
    @b_2("event")
    val event: String = "search.your_recipes_details_page.click"
}
