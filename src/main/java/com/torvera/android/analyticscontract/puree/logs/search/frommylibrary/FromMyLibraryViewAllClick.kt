package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import analytics.AnalyticsLog
import analyticsutil.CollectionJoiner
import hn.b_2

/**
 * recipeIds has no key of its own and is sent only through metadata, e.g. ids a and b become "a"
 * and "b" before joining.
 */
data class FromMyLibraryViewAllClick(
    @field:b_2("keyword") private val keyword: String,
    private val recipeIds: List<String>,
) : AnalyticsLog {
    @b_2("event")
    private val event = "search.from_mylibrary_view_all.click"

    // Recipe ids joined with each id wrapped in double quotes
    @b_2("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { "\"$it\"" }
}
