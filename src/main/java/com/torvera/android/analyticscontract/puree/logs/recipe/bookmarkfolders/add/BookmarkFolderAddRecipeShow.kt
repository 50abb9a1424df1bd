package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

data class BookmarkFolderAddRecipeShow(
    @JsonField("recipe_id") private val recipeId: String,
) : AnalyticsLog {
    /**
     * Unlike the click logs in this package, this event name has no click suffix.
     */
    @JsonField("event")
    private val event: String = "bookmark_folder_add_recipe.show"
}
