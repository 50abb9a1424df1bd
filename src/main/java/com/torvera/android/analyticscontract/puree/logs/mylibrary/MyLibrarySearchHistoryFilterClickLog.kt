/*
 * Records a filter click from the my library search history; unlike the other search history logs
 * it has no keyword, only the filter, an optional origin and an optional bookmark folder id.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchHistoryFilterClickLog(
    @SerializedName("filter")
    private val filter: String,
    @SerializedName("ref")
    private val ref: EventRef?,
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search_history_filter.click"

    /**
     * Includes mylibrary_search_history as an origin, which the search history click and show logs
     * lack.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
