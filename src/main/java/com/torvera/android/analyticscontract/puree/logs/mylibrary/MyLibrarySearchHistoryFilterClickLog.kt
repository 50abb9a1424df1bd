package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Unlike the sibling history logs it has no keyword. Only filter, an optional folder id and ref go
 * with the event.
 */
class MyLibrarySearchHistoryFilterClickLog(
    @JsonField("filter")
    private val filter: String,
    @JsonField("ref")
    private val ref: EventRef?,
    @JsonField("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_history_filter.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
