package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Two instances with the same recipeId compare equal, whatever the event field holds.
 */
data class BookmarkFolderAddRecipeAddCookedClickLog(
    @JsonField("recipe_id") private val recipeId: String,
) : AnalyticsLog {
    // Not part of equals/hashCode/toString; never assigned here
    @JsonField("event")
    private lateinit var event: String
}
