package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import R5.d_2
import hn.b_2
import metadata.joinToMetadata

/**
 * recipeIds is private but still a constructor property, so it counts in equals and copy. It is
 * only exposed through metadata.
 */
public data class YourSearchedRecipesPageVisitLog(
    @b_2("keyword")
    val keyword: String,

    @b_2("ref")
    val ref: YourSearchedRecipesSuggestionTypeLog,

    @b_2("page")
    val page: Int,

    private val recipeIds: List<String>
) : d_2 {

    @b_2("event")
    val event: String = "your_recipes.page.visit"

    // Each recipe id is quoted before being joined into the metadata string
    @b_2("metadata")
    val metadata: String = recipeIds.joinToMetadata { "\"${it}\"" }
}
