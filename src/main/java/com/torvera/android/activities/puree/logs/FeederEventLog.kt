/*
 * Holds one feed event as an object Gson can serialize. The @SerializedName keys set its JSON
 * field names, and FeederEventLogBuilder creates it and then changes its public fields before
 * handing it on as a PureeLog.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class FeederEventLog(
    @SerializedName("target")
    private var target: String?,

    @SerializedName("event")
    private var event: String,

    @SerializedName("feed_item_id")
    var feedItemId: Long = 0,

    @SerializedName("target_user_id")
    var targetUserId: Long = 0,

    @SerializedName("action_count")
    private var actionCount: Int = 0,

    @SerializedName("view")
    var view: String? = null,

    @SerializedName("type")
    var type: String? = null
) : PureeLog {

    /**
     * A fixed table_name key that goes into every serialized record.
     */
    @SerializedName("table_name")
    private val tableName = "feeder_event_log"

    override fun toString(): String {
        // Creates a new pretty-printing Gson on each call. With Gson's default settings, null
        // fields such as a missing target are left out of the text.
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
