package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders

import analytics.AnalyticsLog
import serialization.JsonField

data class RecipeAddToBookmarkFoldersClickLog(@JsonField("recipe_id") private val recipeId: String) : AnalyticsLog {
    /**
     * The event name is a body property, so equality and hashing depend on recipeId alone.
     */
    @JsonField("event")
    private val event: String = "recipe.add_to_bookmark_folders.click"
}
