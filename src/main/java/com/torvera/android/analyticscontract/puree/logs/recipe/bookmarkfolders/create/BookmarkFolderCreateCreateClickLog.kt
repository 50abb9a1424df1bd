package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.create

import R5.d_2
import hn.b_2

data class BookmarkFolderCreateCreateClickLog(
    private val folderName: String
) : d_2 {

    @b_2("event")
    private val event = "bookmark_folder_create.create.click"

    /**
     * folderName has no annotation of its own; its value is tagged here as keyword.
     */
    @b_2("keyword")
    private val keyword = folderName
}
