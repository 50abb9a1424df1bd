package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import R5.d_2
import hn.b_2

/**
 * The only varying field is ref. The event string is the same for every instance.
 */
public data class LatestPublishedRecipesViewMoreClickLog(
    @b_2("ref") val ref: LatestPublishedRecipesRef,
) : d_2 {
    @b_2("event")
    private val event = "latest_published_recipes.view_more.click"
}
