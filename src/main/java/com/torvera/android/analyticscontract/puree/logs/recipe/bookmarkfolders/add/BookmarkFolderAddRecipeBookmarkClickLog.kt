package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import c6.Log
import wn.SerializedName

/**
 * Keys come from SerializedName, so renaming a property keeps event and recipe_id.
 */
class BookmarkFolderAddRecipeBookmarkClickLog : Log {
    @SerializedName("event")
    private val event: String? = null

    @SerializedName("recipe_id")
    private val recipeId = 0
}
