package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Both ref and bookmarkFolderId may be null.
 */
class MyLibraryFilterClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("filter")
    private val filter: String,
    @JsonField("ref")
    private val ref: EventRef?,
    @JsonField("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.filter.click"

    /**
     * The JsonField names, not the constant names, are the values the log carries.
     */
    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
