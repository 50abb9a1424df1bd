/*
 * Describes the click on one recipe in the latest published recipes list, serialized by Gson with
 * the recipe id and ref.
 */
package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class LatestPublishedRecipesRecipeClickLog(
    @SerializedName("recipe_id") val recipeId: String,
    @SerializedName("ref") val ref: LatestPublishedRecipesRef,
) : PureeLog {
    @SerializedName("event")
    private val event = "latest_published_recipes.recipe.click"
}
