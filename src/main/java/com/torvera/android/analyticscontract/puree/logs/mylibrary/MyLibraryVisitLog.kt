package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * The logged event name is navigate_to, not visit, so search for that string.
 */
class MyLibraryVisitLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.navigate_to"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
