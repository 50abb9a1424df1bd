package com.torvera.android.analyticscontract.puree.logs.searchtab

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * enabled_features is sent as one String, not a list, and the event name is fixed.
 */
class SearchPremiumContentsShowLog(
    @JsonField("enabled_features") private val enabledFeatures: String,
    @JsonField("premium") private val premium: Boolean,
) :
    AnalyticsLog {
    @JsonField("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.premium_contents.show"
    }
}
