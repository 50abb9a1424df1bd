package com.torvera.android.analyticscontract.puree.logs.recipe.recipesbyauthor

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class MoreRecipesByAuthorShowLog(
    @SerializedName("recipe_id") val recipeId: String,
    val recipeIds: List<String>
) : PureeLog {

    @SerializedName("event") val event = "more_recipes_by_author.show"
    @SerializedName("ref") val ref = "recipe_page"
    /**
     * recipeIds has no SerializedName of its own; it reaches the log nested under metadata as
     * recipe_id.
     */
    @SerializedName("metadata") val metadata = Metadata(recipeIds)

    data class Metadata(
        @SerializedName("recipe_id") val recipeIds: List<String>
    )
}
