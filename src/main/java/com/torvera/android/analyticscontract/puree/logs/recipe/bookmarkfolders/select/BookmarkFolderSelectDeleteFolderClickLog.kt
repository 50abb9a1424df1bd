/*
 * Log entry carrying a folder id under "bookmark_folder_id" and a recipe count that is copied into
 * the field keyed "metadata", plus a constant event string.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.select

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderSelectDeleteFolderClickLog(
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int,
    private val totalRecipeCount: Int
) : PureeLog {
    @SerializedName("event")
    private val event = "bookmark_folder_select.delete_folder.click"

    /**
     * The count is stored as a raw Int, so zero or negative values pass through unchanged.
     */
    @SerializedName("metadata")
    private val metadata = totalRecipeCount
}
