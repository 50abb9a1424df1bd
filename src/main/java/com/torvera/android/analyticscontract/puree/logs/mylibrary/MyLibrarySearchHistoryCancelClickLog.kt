package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * Takes no constructor data, so every instance logs only the fixed event name.
 */
class MyLibrarySearchHistoryCancelClickLog : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.search_history_cancel.click"
}
