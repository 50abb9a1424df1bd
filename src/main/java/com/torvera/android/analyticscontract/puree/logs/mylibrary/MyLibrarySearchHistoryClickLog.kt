/*
 * Records a tap on a search history entry in my library, logging the keyword, an optional origin
 * and the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchHistoryClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search_history.click"

    /**
     * A separate type from the other logs' EventRef enums even though it shares these two values.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
