package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.puree.send
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer

/**
 * A page view: the screen's name and the extra parameters that the screen adds.
 */
class PvLog(view: String, extraParams: JsonObject?) : PureeLog {
    private val params = JsonObject()

    init {
        params.addProperty("table_name", "pv")
        params.addProperty("view", view)
        extraParams?.entrySet()?.forEach { (key, value) -> params.add(key, value) }
    }

    companion object {
        // Serializes the log as its prepared params object.
        fun createJsonSerializer(): JsonSerializer<PvLog> = JsonSerializer<PvLog> { log, _, _ -> log!!.params }

        @JvmStatic
        @JvmOverloads
        fun send(view: String, extraParams: JsonObject? = null) = send(PvLog(view, extraParams))

        fun send(view: String, extraParams: Map<String, Any?>) = send(view, Gson().toJsonTree(extraParams).asJsonObject)
    }
}
