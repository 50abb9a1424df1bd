package com.torvera.android.analyticscontract.puree.logs.recipe.similarrecipe

import analytics.AnalyticsLog
import analyticsutils.CollectionJoiner
import com.torvera.android.entity.ids.RecipeId
import serialization.JsonField

data class RecipeSimilarRecipesShowLog(
    @JsonField("recipe_id")
    val recipeId: Int,
    val similarRecipeIdList: List<RecipeId>
) : AnalyticsLog {

    @JsonField("event")
    val event = "recipe.similar_recipes.show"

    /**
     * Computed once at construction as one joined String, not a nested list as in
     * MoreRecipesByAuthorShowLog.
     */
    @JsonField("metadata")
    val metadata: String = CollectionJoiner.join(similarRecipeIdList) { recipeId -> recipeIdToString(recipeId) }

    private fun recipeIdToString(recipeId: RecipeId): String = recipeId.asString()
}
