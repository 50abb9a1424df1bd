package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Only keyword and a nullable ref go with the fixed event name.
 */
class MyLibrarySearchClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
