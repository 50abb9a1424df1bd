package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeDeleteFolderClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("bookmark_folder_id") private val bookmarkFolderId: Int,
    private val totalRecipeCount: Int,
) : PureeLog {
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.delete_folder.click"

    /**
     * totalRecipeCount has no SerializedName of its own. Its value is sent only under metadata, and it
     * is copied once at construction.
     */
    @SerializedName("metadata")
    private val metadata: Int = totalRecipeCount
}
