/*
 * Records a switch between row and grid layouts in my library; keyword, ref and action are all
 * required, and Gson writes both enums by their annotated names beside the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class MyLibraryLayoutToggleButtonClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef,
    @SerializedName("action")
    private val action: Action
) : PureeLog {

    /**
     * Body property, so it is serialized but is not part of the data class equals, hashCode or
     * copy.
     */
    @SerializedName("event")
    private val event = "mylibrary.layout_toggle_button.click"

    /**
     * Carried as "row" or "grid" through the SerializedName names.
     */
    enum class Action {
        @SerializedName("row")
        ROW,

        @SerializedName("grid")
        GRID
    }

    /**
     * Unlike the other mylibrary logs, ref here is non-null, and it offers mylibrary_search_result
     * where they offer search_tab.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("mylibrary_search_result")
        MYLIBRARY_SEARCH_RESULT
    }
}
