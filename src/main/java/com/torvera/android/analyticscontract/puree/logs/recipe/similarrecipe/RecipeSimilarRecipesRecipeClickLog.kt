/*
 * Analytics event for a click on one similar recipe, sending the recipe id, resource id and
 * position as Int values under their SerializedName keys.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.similarrecipe

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class RecipeSimilarRecipesRecipeClickLog(
    @SerializedName("recipe_id")
    val recipeId: Int,
    @SerializedName("resource_id")
    val resourceId: Int,
    @SerializedName("position")
    val position: Int
) : PureeLog {

    @SerializedName("event")
    val event = "recipe.similar_recipes.recipe.click"
}
