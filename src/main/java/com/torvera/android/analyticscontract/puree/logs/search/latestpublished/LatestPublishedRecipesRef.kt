package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import hn.b_2

/**
 * Both the show and click logs use this enum as their ref value. A new constant needs its own
 * annotation label, just like these two.
 */
public enum class LatestPublishedRecipesRef {
    @b_2("search_tab")
    SEARCH_TAB,

    @b_2("latest_published_recipes")
    LATEST_PUBLISHED_RECIPES,
}
