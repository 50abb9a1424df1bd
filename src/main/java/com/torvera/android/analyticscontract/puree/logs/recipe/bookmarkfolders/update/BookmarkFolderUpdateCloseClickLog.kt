package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.update

import R5.d_2
import hn.b_2

/**
 * Unlike the create screen's close log, this one carries the folder id.
 */
data class BookmarkFolderUpdateCloseClickLog(
    @b_2("bookmark_folder_id")
    private val bookmarkFolderId: Int
) : d_2 {

    @b_2("event")
    private val event = "bookmark_folder_update.close.click"
}
