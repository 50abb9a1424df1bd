/*
 * Analytics event for showing similar recipes; the list of ids is turned into a single metadata
 * string when the log is built.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.similarrecipe

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName

data class RecipeSimilarRecipesShowLog(
    @SerializedName("recipe_id")
    val recipeId: Int,
    val similarRecipeIdList: List<RecipeId>
) : PureeLog {

    @SerializedName("event")
    val event = "recipe.similar_recipes.show"

    /**
     * Computed once, at construction, from similarRecipeIdList.
     */
    @SerializedName("metadata")
    val metadata: String = CollectionJoiner.join(similarRecipeIdList) { recipeId -> recipeIdToString(recipeId) }

    /**
     * Formats each item for CollectionJoiner.
     */
    private fun recipeIdToString(recipeId: RecipeId): String = recipeId.asString()
}
