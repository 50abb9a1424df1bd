/*
 * Log entry built from a folder name, which it reports under the key "keyword" next to a constant
 * event string.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.create

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderCreateCreateClickLog(
    private val folderName: String
) : PureeLog {

    @SerializedName("event")
    private val event = "bookmark_folder_create.create.click"

    /**
     * The constructor value is copied as given, so an empty or duplicate name is logged unchanged.
     */
    @SerializedName("keyword")
    private val keyword = folderName
}
