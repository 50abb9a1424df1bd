package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

data class CookingToolKeywordSelectedLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("keyword")
    private val selectedKeywordTitle: String,
    @JsonField("position")
    private val selectedKeywordPosition: Int,

) : AnalyticsLog {

    /**
     * Event, ref and via are constants, so every instance reports the same carousel context; only
     * the three constructor fields vary.
     */
    @JsonField("event")
    private val event = "feed.cooking_tools.select"

    @JsonField("ref")
    private val ref = "feed"

    @JsonField("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL
}
