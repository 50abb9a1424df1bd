package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * findMethod and via have no defaults, so callers must pass them, even as null; keyword may be
 * left out.
 */
data class FeedCarouselScrolledAllItemsLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod?,
    @field:JsonField("via")
    private val via: Via?,
    @field:JsonField("keyword")
    private val keyword: String? = null,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.carousel_scrolled_all"
}
