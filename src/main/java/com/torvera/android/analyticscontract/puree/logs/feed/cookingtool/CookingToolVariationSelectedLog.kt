package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * The variation name goes under the keyword key, the same key CookingToolKeywordSelectedLog uses
 * for the keyword title.
 */
data class CookingToolVariationSelectedLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("keyword")
    private val variationName: String,
    @JsonField("position")
    private val variationPosition: Int,

) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.suggested_variations_click"

    @JsonField("ref")
    private val ref = "feed"

    @JsonField("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL
}
