/*
 * Maps a log record to four Gson keys: event, recipe_id, bookmark_folder_id and position. The ids
 * default to 0 and the strings default to null.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class BookmarkFolderAddRecipeFolderClickLog : PureeLog {

    @SerializedName("event")
    private val event: String? = null

    @SerializedName("recipe_id")
    private val recipeId = 0

    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId = 0

    @SerializedName("position")
    private val position: String? = null
}
