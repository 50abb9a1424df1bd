/*
 * Records a search tab error along with the caller's failure reason.
 */
package com.torvera.android.analyticscontract.puree.logs.searchtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchTabErrorLog(
    @SerializedName("failure_reason") private val failureReason: String
) : PureeLog {
    @SerializedName("event") private val event =
        EVENT

    /**
     * This companion is public, unlike those of the other logs here, so outside code can read
     * EVENT directly.
     */
    companion object {
        const val EVENT = "search_tab.error"
    }
}
