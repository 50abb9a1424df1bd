package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import R5.d_2
import hn.b_2

/**
 * recipeId and cooksnapId default to null, so callers can pass just one of them. suggestionType
 * has no default.
 */
public data class YourSearchedRecipeClickLog(
    @b_2("keyword")
    val keyword: String,

    @b_2("position")
    val position: Int,

    @b_2("recipe_id")
    val recipeId: String? = null,

    @b_2("cooksnap_id")
    val cooksnapId: String? = null,

    @b_2("suggestion_type")
    val suggestionType: YourSearchedRecipesSuggestionTypeLog
) : d_2 {
    @b_2("event")
    val event: String = "search.your_recipes.click"
}
