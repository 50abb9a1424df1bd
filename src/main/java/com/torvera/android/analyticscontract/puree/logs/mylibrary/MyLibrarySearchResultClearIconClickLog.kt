package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Logs only the keyword with the fixed event name, and has no ref.
 */
class MyLibrarySearchResultClearIconClickLog(
    @JsonField("keyword")
    private val keyword: String,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary_search_result.clear.click"
}
