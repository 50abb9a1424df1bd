package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.google.gson.annotations.SerializedName

/**
 * recipeIds has no SerializedName of its own and is logged only through metadata.
 */
data class SimilarRecipesSuggestionShowLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("premium") private val premium: Boolean,
    private val recipeIds: List<RecipeId>,
    @SerializedName("suggestion_type") private val suggestionTypes: String,
) : PureeLog {

    /**
     * Ids 12 and 34 become "\"12\"" and "\"34\"" before joining. event, ref and metadata sit
     * outside the constructor, so copy and equals ignore them.
     */
    @SerializedName("event")
    private val event: String = "similar_recipes_suggestion.show"

    @SerializedName("ref")
    private val ref: String = "recipe"

    // Each recipe id is quoted before the list is joined
    @SerializedName("metadata")
    private val metadata: String = CollectionJoiner.joinTo(recipeIds) {
        "\"${it.value}\""
    }
}
