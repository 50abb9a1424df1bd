/*
 * Logs a create-folder click on the add-recipe folder screen, keyed by recipe_id, and carries no
 * folder id because no folder exists yet.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeCreateFolderClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
) : PureeLog {
    /**
     * The value is fixed at construction and is never read back in Kotlin code.
     */
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.create_folder.click"
}
