package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeCreateFolderClickLog(
    @JsonField("recipe_id") private val recipeId: String,
) : AnalyticsLog {
    /**
     * This name is constant, so the JSON keys are always event and recipe_id.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.create_folder.click"
}
