package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

/**
 * Only findMethod varies; the event name is always "feed.visit".
 */
data class FeedVisitLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod
) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.visit"
}
