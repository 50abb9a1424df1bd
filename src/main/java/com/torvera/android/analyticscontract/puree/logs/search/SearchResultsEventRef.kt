/*
 * Source value for search logs; Gson writes each constant as its annotated string.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.google.gson.annotations.SerializedName

enum class SearchResultsEventRef {
    @SerializedName("search")
    SEARCH,

    @SerializedName("search_tab")
    SEARCH_TAB
}
