/*
 * Records a click on view all bookmark folders in my library; ref defaults to null, so the log can
 * be built with no arguments.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class MyLibraryViewAllBookmarkFoldersClickLog(
    @SerializedName("ref")
    private val ref: EventRef? = null
) : PureeLog {

    /**
     * In the body, so it is serialized but left out of the data class equals, hashCode and copy.
     */
    @SerializedName("event")
    private val event = "mylibrary.view_all_bookmark_folders.click"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
