package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Here ref is required. Its second value is a search-result source rather than the search tab the
 * sibling logs use.
 */
data class MyLibraryLayoutToggleButtonClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("ref")
    private val ref: EventRef,
    @JsonField("action")
    private val action: Action
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.layout_toggle_button.click"

    /**
     * Carried as "row" or "grid" through the JsonField names.
     */
    enum class Action {
        @JsonField("row")
        ROW,

        @JsonField("grid")
        GRID
    }

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("mylibrary_search_result")
        MYLIBRARY_SEARCH_RESULT
    }
}
