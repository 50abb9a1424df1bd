/*
 * Records the my library search history being shown; the keyword history list is turned into a
 * single metadata value when the object is built, and that value, not the list, is what goes into
 * the log.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.toMetadataString
import com.google.gson.annotations.SerializedName

class MyLibrarySearchHistoryShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: EventRef?,
    keywordHistoryList: List<String>,
) : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search_history.show"

    /**
     * Computed once at construction through toMetadataString.
     */
    @SerializedName("metadata")
    private val metadata = keywordHistoryList.toMetadataString()

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
