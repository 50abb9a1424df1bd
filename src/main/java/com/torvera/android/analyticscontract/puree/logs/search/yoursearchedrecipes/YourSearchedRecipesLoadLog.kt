package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import R5.d_2
import hn.b_2

/**
 * keyword and page together define each load event.
 */
public data class YourSearchedRecipesLoadLog(
    @b_2("keyword")
    val keyword: String,

    @b_2("page")
    val page: Int
) : d_2 {
    @b_2("event")
    val event: String = "search.your_recipes.load"
}
