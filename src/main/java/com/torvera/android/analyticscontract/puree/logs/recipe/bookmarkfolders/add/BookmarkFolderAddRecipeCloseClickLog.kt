package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeCloseClickLog(
    @JsonField("recipe_id") private val recipeId: String,
) : AnalyticsLog {
    /**
     * This is a constant per class; it serializes under the event key alongside recipe_id.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.close.click"
}
