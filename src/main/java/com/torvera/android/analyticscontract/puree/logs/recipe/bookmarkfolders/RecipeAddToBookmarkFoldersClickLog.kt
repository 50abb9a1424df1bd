/*
 * Represents a click on the add-to-bookmark-folders action for one recipe as a Gson-serializable
 * log with a fixed event string.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class RecipeAddToBookmarkFoldersClickLog(@SerializedName("recipe_id") private val recipeId: String) : PureeLog {
    @SerializedName("event")
    private val event: String = "recipe.add_to_bookmark_folders.click"
}
