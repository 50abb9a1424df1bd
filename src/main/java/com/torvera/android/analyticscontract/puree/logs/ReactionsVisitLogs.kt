/*
 * Holds a visit record that names a reaction target and a resource, with an optional ref. Gson
 * emits these fields plus the event constant set in the class body.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.reactions.ReactionLogRef
import com.google.gson.annotations.SerializedName

data class ReactionsVisitLogs(
    @SerializedName("ref")
    private val ref: ReactionLogRef?,
    @SerializedName("target")
    private val reaction: String,
    @SerializedName("resource_id") private val resourceId: String
) : PureeLog {

    @SerializedName("event")
    private val event = "reaction_preview.visit"
}
