package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Only findMethod varies: via is always TOP_PULL_DOWN and ref is always "feed".
 */
class FeedContentRefreshLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod
) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.content_refresh"

    @JsonField("via")
    private val via = Via.TOP_PULL_DOWN

    @JsonField("ref")
    private val ref = "feed"
}
