/*
 * Refs for latest published recipes logs; Gson writes each constant as its annotated name, for
 * example SEARCH_TAB as search_tab.
 */
package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import com.google.gson.annotations.SerializedName

public enum class LatestPublishedRecipesRef {
    @SerializedName("search_tab")
    SEARCH_TAB,

    @SerializedName("latest_published_recipes")
    LATEST_PUBLISHED_RECIPES,
}
