package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

/**
 * Fields declared in the class body (event, ref) are fixed and are not part of the data class's
 * equals, hashCode or copy.
 */
data class SimilarRecipesSuggestionClickLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("resource_id") private val resourceId: String?,
    @JsonField("premium") private val premium: Boolean,
    @JsonField("keyword") private val keyword: Keyword,
    @JsonField("suggestion_type") private val suggestionType: String?,
) : AnalyticsLog {

    @JsonField("event")
    private val event: String = "similar_recipes_suggestion.click"

    @JsonField("ref")
    private val ref: String = "recipe"

    /**
     * Each value is written as its JsonField name, e.g. SUBSCRIBE_BUTTON becomes
     * "subscribe_button".
     */
    enum class Keyword {
        @JsonField("subscribe_button")
        SUBSCRIBE_BUTTON,
        @JsonField("recipe")
        RECIPE,
    }
}
