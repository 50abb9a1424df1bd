package com.torvera.android.analyticscontract.puree.logs.search

import analytics.AnalyticsLog
import hn.b_2

/**
 * ref defaults to SEARCH_TAB, so a caller must pass SEARCH explicitly when that value applies.
 */
data class SearchOnboardingLog(
    @field:b_2("event") private val event: Event,
    @field:b_2("ref") private val ref: SearchResultsEventRef = SearchResultsEventRef.SEARCH_TAB,
    @field:b_2("search_bar_input") private val searchBarInput: String,
) : AnalyticsLog {

    /**
     * Each constant has its own dotted key; only the middle segment differs between them.
     */
    enum class Event {
        @b_2("search.latest.onboarding.show")
        LATEST_TAB_SHOW,

        @b_2("search.popular.onboarding.show")
        POPULAR_TAB_SHOW,

        @b_2("search.banner.onboarding.show")
        BANNER_SHOW
    }
}
