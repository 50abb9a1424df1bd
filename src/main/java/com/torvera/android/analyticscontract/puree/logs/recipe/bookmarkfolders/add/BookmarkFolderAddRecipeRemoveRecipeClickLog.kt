package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeRemoveRecipeClickLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("bookmark_folder_id") private val bookmarkFolderId: Int,
) : AnalyticsLog {
    /**
     * This name is fixed per class; the folder id is an Int while the recipe id stays a String.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.remove_recipe.click"
}
