package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import analytics.AnalyticsLog
import analyticsutil.CollectionJoiner
import hn.b_2

/**
 * recipeIds has no key of its own and is sent only as metadata; suggestion_type is a list here,
 * but a single value in the click log.
 */
data class FromMyLibraryRecipeListShowLog(
    @field:b_2("keyword") private val keyword: String,
    @field:b_2("position") private val position: Int,
    @field:b_2("page") private val page: Int,
    @field:b_2("suggestion_type") private val suggestionTypes: List<FromMyLibraryRecipesSuggestionTypeLog>,
    private val recipeIds: List<String>,
) : AnalyticsLog {
    @b_2("event")
    private val event = "search.from_mylibrary_recipes.show"

    // Recipe ids joined with each id wrapped in double quotes
    @b_2("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { "\"$it\"" }
}
