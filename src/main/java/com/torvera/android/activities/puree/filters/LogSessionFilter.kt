/*
 * Copies the current log session's id, as a string, and its sequence to the top level of each log.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import com.torvera.android.activities.puree.LogSessionProvider
import org.json.JSONObject

class LogSessionFilter(
    private val logSessionProvider: LogSessionProvider
) : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject = log.apply {
        // Fetched once so that both fields describe the same session.
        val session = logSessionProvider.fetchSession()
        put("session_id", session.id.toString())
        put("session_sequence", session.sequence)
    }
}
