package com.torvera.android.analyticscontract.puree.logs.mylibrary

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import serialization.JsonField

/**
 * position is a String here, unlike the Int in the cooksnap list log. sort goes out under the
 * "order" key, and ref, via and bookmarkFolderId may all be null.
 */
class MyLibraryRecipeCardActionClickLog(
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("recipe_id")
    private val recipeId: String,
    @JsonField("position")
    private val position: String,
    @JsonField("filter")
    private val filter: String,
    @JsonField("order")
    private val sort: String,
    @JsonField("ref")
    private val ref: EventRef?,
    @JsonField("via")
    private val via: Via?,
    @JsonField("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : AnalyticsLog {

    @JsonField("event")
    private val event = "mylibrary.recipe_card_action.click"

    enum class EventRef {
        @JsonField("mylibrary_tab")
        MY_LIBRARY_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
