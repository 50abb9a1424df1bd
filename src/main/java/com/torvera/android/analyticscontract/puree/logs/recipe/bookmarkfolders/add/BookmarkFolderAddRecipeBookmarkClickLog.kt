/*
 * Maps a log record's event name and recipe id to the JSON keys event and recipe_id through Gson
 * annotations.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class BookmarkFolderAddRecipeBookmarkClickLog : PureeLog {
    @SerializedName("event")
    private val event: String? = null

    @SerializedName("recipe_id")
    private val recipeId = 0
}
