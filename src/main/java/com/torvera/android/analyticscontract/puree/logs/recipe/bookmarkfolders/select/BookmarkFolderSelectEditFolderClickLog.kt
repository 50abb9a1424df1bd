package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.select

import R5.d_2
import hn.b_2

/**
 * Only the folder id varies between instances; the event string is fixed.
 */
data class BookmarkFolderSelectEditFolderClickLog(
    @b_2("bookmark_folder_id")
    private val bookmarkFolderId: Int
) : d_2 {
    @b_2("event")
    private val event = "bookmark_folder_select.edit_folder.click"
}
