/*
 * Records the removal of one search history entry in my library, logging its keyword, an optional
 * origin and the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchHistoryRemoveItemLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    /**
     * Uses remove_item after the dot instead of the click suffix that most of these events end
     * with.
     */
    @SerializedName("event")
    private val event = "mylibrary.search_history.remove_item"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
