/*
 * Records a click on the clear icon in the my library search results, logging only the keyword and
 * the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchResultClearIconClickLog(
    @SerializedName("keyword")
    private val keyword: String,
) : PureeLog {

    /**
     * Joined to mylibrary by an underscore, unlike the dotted names of the other mylibrary events.
     */
    @SerializedName("event")
    private val event = "mylibrary_search_result.clear.click"
}
