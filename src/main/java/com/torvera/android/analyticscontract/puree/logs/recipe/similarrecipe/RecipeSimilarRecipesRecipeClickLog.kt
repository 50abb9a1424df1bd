package com.torvera.android.analyticscontract.puree.logs.recipe.similarrecipe

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * The ids here are Int, unlike the String ids in MoreRecipesByAuthorClickLog.
 */
data class RecipeSimilarRecipesRecipeClickLog(
    @JsonField("recipe_id")
    val recipeId: Int,
    @JsonField("resource_id")
    val resourceId: Int,
    @JsonField("position")
    val position: Int
) : AnalyticsLog {

    @JsonField("event")
    val event = "recipe.similar_recipes.recipe.click"
}
