/*
 * Builds a rating dialog analytics record that Gson writes as event_id, event_name and the fixed
 * event value rating_dialog.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class RatingDialogLog(
    @SerializedName("event_id")
    private val eventId: Int,
    @SerializedName("event_name")
    private val eventName: String
) : PureeLog {

    @SerializedName("event")
    private val event = "rating_dialog"
}
