package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import analytics.AnalyticsLog
import hn.b_2

data class FromMyLibraryRecipeClickLog(
    @field:b_2("page") private val page: Int,
    @field:b_2("keyword") private val keyword: String,
    @field:b_2("recipe_id") private val recipeId: String?,
    @field:b_2("position") private val position: Int,
    @field:b_2("suggestion_type") private val suggestionType: FromMyLibraryRecipesSuggestionTypeLog,
) : AnalyticsLog {
    @b_2("event")
    private val event = "search.from_mylibrary_recipes.click"
}
