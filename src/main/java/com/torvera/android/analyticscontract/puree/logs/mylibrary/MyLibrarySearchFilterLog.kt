package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * The query property is written under the "keyword" key and sort under "order". ref and
 * bookmarkFolderId may be null.
 */
class MyLibrarySearchFilterLog(
    @JsonField("keyword")
    private val query: String,
    @JsonField("total_hits")
    private val totalHits: Int,
    @JsonField("filter")
    private val filter: String,
    @JsonField("order")
    private val sort: String,
    @JsonField("ref")
    private val ref: EventRef?,
    @JsonField("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_filter"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
