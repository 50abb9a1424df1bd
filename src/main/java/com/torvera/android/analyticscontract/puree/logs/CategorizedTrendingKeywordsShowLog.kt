package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.search.searchhome.TrendingKeyword
import hn.b_2
import logformat.CollectionJoiner

class CategorizedTrendingKeywordsShowLog(
    trendingKeywords: List<TrendingKeyword>,
    @field:b_2("category")
    private val category: String,
) : AnalyticsLog {
    /**
     * EVENT is a public const, so the event name can be read without an instance.
     */
    companion object {
        const val EVENT = "search.trending_keywords_show"
    }

    @b_2("event")
    private val event: String = EVENT

    /**
     * Only each keyword's text is joined; other TrendingKeyword fields are dropped.
     */
    @field:b_2("metadata")
    private val metadata = CollectionJoiner.joinItems(trendingKeywords) {
        it.keyword
    }
}
