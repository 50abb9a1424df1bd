package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

/**
 * position is stored exactly as given, with no range check.
 */
class CategorizedTrendingKeywordsClickLog(
    @field:b_2("keyword")
    private val keyword: String,
    @field:b_2("position")
    private val position: Int,
    @field:b_2("category")
    private val category: String,
) : AnalyticsLog {
    @b_2("event")
    private val event = "search.trending_keywords_click"
}
