package com.torvera.android.analyticscontract.puree.logs.youtab

import analytics.AnalyticsLog
import json.JsonField

class SearchQuerySavedListLog(
    @JsonField("keyword")
    private val query: String,
    @JsonField("total_hits")
    private val totalHits: Int
): AnalyticsLog {
    @JsonField("event")
    private val event = "saved_recipes.search_filter"

    @JsonField("ref")
    private val ref = "you_tab_saved"


}
