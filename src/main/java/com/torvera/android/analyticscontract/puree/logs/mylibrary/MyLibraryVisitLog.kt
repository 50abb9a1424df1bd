/*
 * Records navigation to my library with the current keyword and an optional origin, serialized by
 * Gson under the SerializedName keys.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibraryVisitLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    /**
     * Ends in navigate_to rather than visit, so anything matching this event must use this exact
     * string.
     */
    @SerializedName("event")
    private val event = "mylibrary.navigate_to"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
