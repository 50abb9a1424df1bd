package com.torvera.android.analyticscontract.puree.logs.searchtab

import analytics.AnalyticsLog
import serialization.JsonField

class SearchTabErrorLog(
    @JsonField("failure_reason") private val failureReason: String
) : AnalyticsLog {
    @JsonField("event") private val event =
        EVENT

    /**
     * The companion is public, so other code can read EVENT directly.
     */
    companion object {
        const val EVENT = "search_tab.error"
    }
}
