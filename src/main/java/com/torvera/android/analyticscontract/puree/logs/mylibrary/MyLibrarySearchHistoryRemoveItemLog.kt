package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Carries the keyword and a nullable ref, and the event name is fixed per class.
 */
class MyLibrarySearchHistoryRemoveItemLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_history.remove_item"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
