package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import analyticsutils.toMetadataString
import serialization.JsonField

/**
 * keywordHistoryList is a plain parameter, not a property, so only its converted metadata is kept.
 */
class MyLibrarySearchHistoryShowLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef?,
    keywordHistoryList: List<String>,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_history.show"

    /**
     * Evaluated once, during construction, from keywordHistoryList.
     */
    @JsonField("metadata")
    private val metadata = keywordHistoryList.toMetadataString()

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
