package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Every field defaults to null, so a call with no arguments is valid, and the event string stays
 * fixed.
 */
data class FeedCarouselFirstScrolledLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod? = null,
    @field:JsonField("via")
    private val via: Via? = null,
    @field:JsonField("keyword")
    private val keyword: String? = null,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.carousel_scrolled"
}
