package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import serialization.JsonField

/**
 * The sort property is written under the "order" key, and ref may be null.
 */
data class MyLibraryCooksnapListClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("recipe_id")
    private val recipeId: String,
    @JsonField("position")
    private val position: Int,
    @JsonField("filter")
    private val filter: String,
    @JsonField("order")
    private val sort: String,
    @JsonField("ref")
    private val ref: EventRef?,
) : AnalyticsLog {

    /**
     * Not a constructor parameter, so every instance carries this same event name.
     */
    @JsonField("event")
    private val event = "mylibrary.cooksnap_list.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB
    }
}
