package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

/**
 * The event name is fixed; callers supply only the keyword and the raw input.
 */
class SpellingSuggestionShowLog(
    @JsonField("keyword") private val keyword: String,
    @JsonField("search_bar_input") private val searchBarInput: String,
) : AnalyticsLog {

    @JsonField("event")
    private val event: String = "search.spelling_suggestion_show"
}
