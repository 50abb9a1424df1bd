/*
 * Records a click on a recipe card action in my library, carrying the recipe, its list position,
 * the active filter and sort order, the origin and an optional bookmark folder; Gson writes each
 * under its SerializedName key.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class MyLibraryRecipeCardActionClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("recipe_id")
    private val recipeId: String,
    @SerializedName("position")
    private val position: String,
    @SerializedName("filter")
    private val filter: String,
    @SerializedName("order")
    private val sort: String,
    @SerializedName("ref")
    private val ref: EventRef?,
    @SerializedName("via")
    private val via: Via?,
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.recipe_card_action.click"

    /**
     * Nested in this class, so its values cannot be passed to another log's EventRef even when the
     * names match.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("mylibrary_search_history")
        MYLIBRARY_SEARCH_HISTORY
    }
}
