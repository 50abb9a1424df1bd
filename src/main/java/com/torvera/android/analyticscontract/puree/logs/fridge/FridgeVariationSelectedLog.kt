package com.torvera.android.analyticscontract.puree.logs.fridge

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

data class FridgeVariationSelectedLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    @field:b_2("keyword")
    private val variationName: String,
    @field:b_2("position")
    private val variationPosition: Int
) : AnalyticsLog {

    @b_2("event")
    private val event = "feed.suggested_variations_click"

    /**
     * A plain string here, whereas the other fridge logs use a private Ref enum.
     */
    @b_2("ref")
    private val ref = "feed"

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED
}
