/*
 * Converts a batch of org.json log objects into one Gson JsonArray and passes it, with the same
 * callbacks, to the subclass's emit overload.
 */
package com.torvera.android.activities.puree.output

import com.torvera.puree.kotlin.output.PureeBufferedOutput
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.json.JSONObject

abstract class GsonPureeBufferedOutput(
    uniqueId: String
) : PureeBufferedOutput(uniqueId) {
    override fun emit(logs: List<JSONObject>, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        val serializedLogs = JsonArray()
        // Each object is printed to a JSON string and parsed again by Gson, and the batch keeps
        // its order.
        logs.map { JsonParser.parseString(it.toString()).asJsonObject }.forEach { serializedLogs.add(it) }
        emit(serializedLogs, onSuccess, onFailed)
    }

    abstract fun emit(serializedLogs: JsonArray, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit)
}
