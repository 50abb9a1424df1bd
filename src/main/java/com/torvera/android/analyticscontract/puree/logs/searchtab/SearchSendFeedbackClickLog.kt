package com.torvera.android.analyticscontract.puree.logs.searchtab

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * There are no constructor fields, so the payload carries only the fixed event name.
 */
class SearchSendFeedbackClickLog : AnalyticsLog {
    @JsonField("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.send_feedback.click"
    }
}
