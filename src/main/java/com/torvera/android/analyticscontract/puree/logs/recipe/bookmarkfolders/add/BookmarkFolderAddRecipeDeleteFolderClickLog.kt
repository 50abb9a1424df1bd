package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeDeleteFolderClickLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("bookmark_folder_id") private val bookmarkFolderId: Int,
    private val totalRecipeCount: Int,
) : AnalyticsLog {
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.delete_folder.click"

    /**
     * totalRecipeCount has no JsonField of its own. Its value is sent only under metadata, and it
     * is copied once at construction.
     */
    @JsonField("metadata")
    private val metadata: Int = totalRecipeCount
}
