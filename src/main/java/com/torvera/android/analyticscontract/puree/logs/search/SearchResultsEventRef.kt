package com.torvera.android.analyticscontract.puree.logs.search

import hn.b_2

/**
 * Used as ref by SearchOnboardingLog and ViewAllCooksnapsClickLog; SEARCH_TAB is the former's
 * default.
 */
enum class SearchResultsEventRef {
    @b_2("search")
    SEARCH,

    @b_2("search_tab")
    SEARCH_TAB
}
