package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.select

import R5.d_2
import hn.b_2

/**
 * Holds no per-instance data, so one object serves every close click.
 */
data object BookmarkFolderSelectCloseClickLog : d_2 {
    @b_2("event")
    private val event = "bookmark_folder_select.close.click"
}
