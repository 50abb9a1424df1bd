package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeEditFolderClickLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("bookmark_folder_id") private val bookmarkFolderId: Int,
) : AnalyticsLog {
    /**
     * This name is constant and not in equals; same recipe and folder ids make equal logs.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.edit_folder.click"
}
