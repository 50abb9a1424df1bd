package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

/**
 * The caller supplies both values, including the event name itself.
 */
class FeatureTogglesLog(
    @field:b_2("event")
    private var event: String,
    @field:b_2("keyword")
    private var keyword: String
) : AnalyticsLog
