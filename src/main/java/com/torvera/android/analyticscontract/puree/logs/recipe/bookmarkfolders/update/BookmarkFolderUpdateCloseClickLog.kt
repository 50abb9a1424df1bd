/*
 * Log entry carrying one folder id under "bookmark_folder_id" beside a constant event string;
 * entries with equal ids compare equal.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.update

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderUpdateCloseClickLog(
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "bookmark_folder_update.close.click"
}
