package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * ref has a default but comes before parameters without one, so leaving it out needs named
 * arguments.
 */
data class FeedItemVisitLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod,
    @field:JsonField("ref")
    private val ref: EventRef = EventRef.FEED,
    @field:JsonField("via")
    private val via: Via?,
    @field:JsonField("keyword")
    private val keyword: String
) : AnalyticsLog {

    @JsonField("event")
    private val event = "feed.item_visit"
}
