/*
 * Lists the ref values taken by the search history and recipe filter logs. Gson writes each
 * constant as its SerializedName value, e.g. SEARCH_TAB as search_tab.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.google.gson.annotations.SerializedName

enum class SearchHistoryEventRef {
    @SerializedName("search_landing_page")
    SEARCH_LANDING_PAGE,

    @SerializedName("full_search_history_page")
    FULL_SEARCH_HISTORY_PAGE,

    @SerializedName("search_tab")
    SEARCH_TAB,

    @SerializedName("search_suggestions")
    SEARCH_SUGGESTIONS
}
