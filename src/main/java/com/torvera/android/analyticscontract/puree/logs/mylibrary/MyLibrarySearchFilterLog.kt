/*
 * Records a filtered search in my library, with the query, hit count, filter, sort order, origin
 * and optional bookmark folder, each written by Gson under its SerializedName key.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchFilterLog(
    @SerializedName("keyword")
    private val query: String,
    @SerializedName("total_hits")
    private val totalHits: Int,
    @SerializedName("filter")
    private val filter: String,
    @SerializedName("order")
    private val sort: String,
    @SerializedName("ref")
    private val ref: EventRef?,
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search_filter"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
