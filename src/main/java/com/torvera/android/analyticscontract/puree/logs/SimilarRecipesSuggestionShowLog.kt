package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.ids.RecipeId
import formatting.CollectionJoiner
import json.JsonField

/**
 * recipeIds has no JsonField of its own and is logged only through metadata.
 */
data class SimilarRecipesSuggestionShowLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("premium") private val premium: Boolean,
    private val recipeIds: List<RecipeId>,
    @JsonField("suggestion_type") private val suggestionTypes: String,
) : AnalyticsLog {

    /**
     * Ids 12 and 34 become "\"12\"" and "\"34\"" before joining. event, ref and metadata sit
     * outside the constructor, so copy and equals ignore them.
     */
    @JsonField("event")
    private val event: String = "similar_recipes_suggestion.show"

    @JsonField("ref")
    private val ref: String = "recipe"

    // Each recipe id is quoted before the list is joined
    @JsonField("metadata")
    private val metadata: String = CollectionJoiner.joinTo(recipeIds) {
        "\"${it.value}\""
    }
}
