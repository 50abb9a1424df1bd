package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.select

import R5.d_2
import hn.b_2

data class BookmarkFolderSelectDeleteFolderClickLog(
    @b_2("bookmark_folder_id")
    private val bookmarkFolderId: Int,
    private val totalRecipeCount: Int
) : d_2 {
    @b_2("event")
    private val event = "bookmark_folder_select.delete_folder.click"

    /**
     * totalRecipeCount has no annotation of its own; its value is tagged here as metadata.
     */
    @b_2("metadata")
    private val metadata = totalRecipeCount
}
