package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * ref defaults to null, so the log can be built with no arguments.
 */
data class MyLibraryViewAllBookmarkFoldersClickLog(
    @JsonField("ref")
    private val ref: EventRef? = null
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.view_all_bookmark_folders.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
