/*
 * Adds the current log session's id, as a string, and its sequence number under an extra_data
 * object to each JSON log, then returns the same object with this change.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.android.activities.puree.LogSessionProvider
import com.google.gson.Gson
import com.google.gson.JsonObject

class HakariLogsExtraDataFilter(
    val logSessionProvider: LogSessionProvider,
    gson: Gson
) : GsonPureeFilter(gson) {

    override fun apply(jsonLog: JsonObject): JsonObject? {
        // add session information to the original json log
        val logSession = logSessionProvider.fetchSession()
        val extraData = JsonObject().apply {
            addProperty("session_id", logSession.id.toString())
            addProperty("session_sequence", logSession.sequence)
        }
        // An existing extra_data member is replaced, not merged.
        jsonLog.add("extra_data", extraData)
        return jsonLog
    }
}
