/*
 * Records a visit to a reaction preview for one resource. The ref and via values may be null, and
 * the event field in the class body adds a constant event name to the JSON.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.ReactionPreviewVisitLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ReactionPreviewVisitLog(
    @SerializedName("ref")
    private val ref: ReactionPreviewVisitLogEventRef?,
    @SerializedName("via")
    private val via: Via?,
    @SerializedName("resource_id")
    private val resourceId: String
) : PureeLog {

    @SerializedName("event")
    private val event = "reaction_preview.visit"
}
