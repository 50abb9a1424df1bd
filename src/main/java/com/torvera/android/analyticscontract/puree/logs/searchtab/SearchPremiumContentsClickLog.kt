package com.torvera.android.analyticscontract.puree.logs.searchtab

import analytics.AnalyticsLog
import serialization.JsonField

class SearchPremiumContentsClickLog(
    @JsonField("target") private val target: String,
    @JsonField("position") private val position: Int,
    @JsonField("premium") private val premium: Boolean,
) :
    AnalyticsLog {
    /**
     * The event is not a constructor parameter, so every click log carries the same event name.
     */
    @JsonField("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.premium_contents.click"
    }
}
