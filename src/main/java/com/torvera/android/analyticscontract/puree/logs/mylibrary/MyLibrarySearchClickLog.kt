/*
 * Records a click on the my library search field with the current keyword and an optional origin,
 * plus the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search.click"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
