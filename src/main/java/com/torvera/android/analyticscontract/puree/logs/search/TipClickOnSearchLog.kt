package com.torvera.android.analyticscontract.puree.logs.search

import analytics.AnalyticsLog
import hn.b_2

/**
 * The property is named cookingTipId, but its key is tip_id.
 */
data class TipClickOnSearchLog(
    @field:b_2("tip_id") private var cookingTipId: Long
) : AnalyticsLog{
    @b_2("event")
    private var event: String? = null
}
