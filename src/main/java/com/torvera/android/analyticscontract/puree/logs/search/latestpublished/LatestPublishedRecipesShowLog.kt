package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import R5.d_2
import hn.b_2

/**
 * Two logs with the same ref are equal, because the event string is declared outside the
 * constructor.
 */
public data class LatestPublishedRecipesShowLog(
    @b_2("ref") val ref: LatestPublishedRecipesRef,
) : d_2 {
    @b_2("event")
    private val event = "latest_published_recipes.show"
}
