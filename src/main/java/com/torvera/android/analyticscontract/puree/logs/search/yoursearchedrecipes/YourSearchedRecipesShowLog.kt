package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import analytics.AnalyticsLog
import logutil.join
import serialization.JsonField

/**
 * recipeIds has no JsonField, so it reaches the payload only through metadata.
 */
data class YourSearchedRecipesShowLog(
    @JsonField("keyword") private val keyword: String,
    @JsonField("position") private val position: Int,
    @JsonField("page") private val page: Int,
    @JsonField("suggestion_type") private val suggestionTypes: List<YourSearchedRecipesSuggestionTypeLog>,
    private val recipeIds: List<String>
) : AnalyticsLog {
    /**
     * Every instance reports the same event name, and callers cannot set it.
     */
    @JsonField("event") private val event = EVENT

    // Each recipe id is wrapped in double quotes before joining
    @JsonField("metadata") private val metadata = recipeIds.join { "\"$it\"" }

    private companion object {
        const val EVENT = "search.your_recipes.show"
    }
}
