/*
 * Logs that the add-recipe folder screen was shown for one recipe, sending recipe_id and a fixed
 * event name through Gson.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeShow(
    @SerializedName("recipe_id") private val recipeId: String,
) : PureeLog {
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.show"
}
