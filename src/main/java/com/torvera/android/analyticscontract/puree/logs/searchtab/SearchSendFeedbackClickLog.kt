/*
 * Records a click on the search tab's send-feedback entry.
 */
package com.torvera.android.analyticscontract.puree.logs.searchtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchSendFeedbackClickLog : PureeLog {
    /**
     * This is the only instance field, so the payload carries just the event name.
     */
    @SerializedName("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.send_feedback.click"
    }
}
