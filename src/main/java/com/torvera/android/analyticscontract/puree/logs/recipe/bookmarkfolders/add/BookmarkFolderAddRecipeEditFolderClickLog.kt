/*
 * Logs an edit-folder click for one recipe and folder, serialized by Gson into recipe_id,
 * bookmark_folder_id and a constant event field.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeEditFolderClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("bookmark_folder_id") private val bookmarkFolderId: Int,
) : PureeLog {
    /**
     * Gson writes this value under the event key for every instance.
     */
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.edit_folder.click"
}
