/*
 * Log entry carrying a folder id under "bookmark_folder_id" and a folder name copied into the
 * field keyed "keyword", plus a constant event string.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.update

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderUpdateSaveClickLog(
    private val folderName: String,
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "bookmark_folder_update.save.click"

    @SerializedName("keyword")
    private val keyword = folderName
}
