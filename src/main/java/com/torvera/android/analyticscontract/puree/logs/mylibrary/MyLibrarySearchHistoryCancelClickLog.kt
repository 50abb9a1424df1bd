/*
 * Records a cancel click in the my library search history; it takes no arguments, so the log holds
 * only its fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class MyLibrarySearchHistoryCancelClickLog : PureeLog {

    @SerializedName("event")
    private val event = "mylibrary.search_history_cancel.click"
}
