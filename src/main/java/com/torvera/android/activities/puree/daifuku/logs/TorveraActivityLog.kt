package com.torvera.android.activities.puree.daifuku.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Activity log entry.
 *
 * This is a wrapper for [JsonObject]; it is serialized as its properties.
 */
internal data class TorveraActivityLog(private val properties: JsonObject) : PureeLog {

    /**
     * Mutates the JsonObject passed in, which is the category's own properties instance; any
     * existing table_name is overwritten.
     */
    init {
        this.properties.addProperty("table_name", "android_torvera_activity")
    }

    companion object {

        /**
         * Returns the properties object itself, so the serialized log is the flat property set
         * with no wrapping field.
         */
        fun createJsonSerializer(): JsonSerializer<TorveraActivityLog> =
            JsonSerializer { log: TorveraActivityLog, _: Type, _: JsonSerializationContext ->
                log.properties
            }
    }
}
