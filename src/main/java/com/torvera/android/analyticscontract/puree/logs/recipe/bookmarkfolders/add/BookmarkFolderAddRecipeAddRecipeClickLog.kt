package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeAddRecipeClickLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("bookmark_folder_id") private val bookmarkFolderId: Int,
) : AnalyticsLog {
    /**
     * This is a fixed name outside equals, so instances differ only by recipe and folder ids.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.add_recipe.click"
}
