/*
 * Records a filter click in my library; Gson writes each constructor property under its
 * SerializedName key, adds the fixed event name, and writes ref as one of the enum's annotated
 * strings.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibraryFilterClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("filter")
    private val filter: String,
    @SerializedName("ref")
    private val ref: EventRef?,
    @SerializedName("bookmark_folder_id")
    private val bookmarkFolderId: Int?
) : PureeLog {

    /**
     * Set at construction and never read in Kotlin; it exists only to be serialized.
     */
    @SerializedName("event")
    private val event = "mylibrary.filter.click"

    /**
     * The SerializedName names, not the constant names, are the values the log carries.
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
