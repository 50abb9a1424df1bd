package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.create

import R5.d_2
import hn.b_2

/**
 * Holds no per-instance data, so one object serves every close click.
 */
data object BookmarkFolderCreateCloseClickLog : d_2 {
    @b_2("event")
    private val event = "bookmark_folder_create.close.click"
}
