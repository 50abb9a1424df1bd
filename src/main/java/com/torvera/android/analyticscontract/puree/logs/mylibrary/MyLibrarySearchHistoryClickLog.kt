package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Same fields as MyLibrarySearchClickLog, but with its own EventRef enum and event name.
 */
class MyLibrarySearchHistoryClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_history.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
