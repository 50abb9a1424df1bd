package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import c6.Log
import wn.SerializedName

/**
 * Keys come from SerializedName; position is a nullable String, not a number.
 */
class BookmarkFolderAddRecipeFolderClickLog : Log {

    @SerializedName("event")
    private val event: String? = null

    @SerializedName("recipe_id")
    private val recipeId = 0

    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId = 0

    @SerializedName("position")
    private val position: String? = null
}
