/*
 * Records a sort click in my library with the keyword, the chosen order and an optional origin.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySortClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("order")
    private val order: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.sort.click"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
