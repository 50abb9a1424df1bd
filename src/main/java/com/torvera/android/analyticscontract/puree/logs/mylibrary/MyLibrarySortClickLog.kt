package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Unlike the sibling logs, the property here is itself named order and matches its key.
 */
class MyLibrarySortClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("order")
    private val order: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.sort.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
