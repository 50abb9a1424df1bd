package com.torvera.android.analyticscontract.puree.logs.search

import analytics.AnalyticsLog
import hn.b_2

/**
 * keyword and page are mutable vars, unlike the val fields of the sibling logs.
 */
data class TipSearchLog(
    @field:b_2("keyword") private var keyword: String,
    @field:b_2("page") private var page: Int
) : AnalyticsLog {
    @b_2("event")
    private var event: String? = null
}
