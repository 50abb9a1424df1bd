package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.update

import R5.d_2
import hn.b_2

data class BookmarkFolderUpdateSaveClickLog(
    private val folderName: String,
    @b_2("bookmark_folder_id")
    private val bookmarkFolderId: Int
) : d_2 {

    @b_2("event")
    private val event = "bookmark_folder_update.save.click"

    /**
     * Tagged as keyword, the same key the create log uses for the name.
     */
    @b_2("keyword")
    private val keyword = folderName
}
