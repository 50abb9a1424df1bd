package com.torvera.android.analyticscontract.puree.logs.searchtab

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import serialization.JsonField

class SearchTabRetryClickLog(@JsonField("via") private val via: Via): AnalyticsLog {
    @JsonField("event") private val event = EVENT

    private companion object {
        /**
         * Named error_click, it shares the search_tab prefix with SearchTabErrorLog's event.
         */
        const val EVENT = "search_tab.error_click"
    }
}
