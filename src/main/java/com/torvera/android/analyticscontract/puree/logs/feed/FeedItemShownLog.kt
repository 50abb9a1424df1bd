package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

/**
 * Unlike the sibling logs, the caller supplies the event name, and keyword must be passed, even as
 * null.
 */
data class FeedItemShownLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod,
    @field:JsonField("event")
    private val event: String,
    @field:JsonField("metadata")
    private val metadata: String,
    @field:JsonField("keyword")
    private val keyword: String?
) : AnalyticsLog
