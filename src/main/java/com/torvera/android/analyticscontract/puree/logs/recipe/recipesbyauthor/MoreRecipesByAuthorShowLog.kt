package com.torvera.android.analyticscontract.puree.logs.recipe.recipesbyauthor

import analytics.AnalyticsLog
import serialization.JsonField

data class MoreRecipesByAuthorShowLog(
    @JsonField("recipe_id") val recipeId: String,
    val recipeIds: List<String>
) : AnalyticsLog {

    @JsonField("event") val event = "more_recipes_by_author.show"
    @JsonField("ref") val ref = "recipe_page"
    /**
     * recipeIds has no JsonField of its own; it reaches the log nested under metadata as
     * recipe_id.
     */
    @JsonField("metadata") val metadata = Metadata(recipeIds)

    data class Metadata(
        @JsonField("recipe_id") val recipeIds: List<String>
    )
}
