/*
 * Serializes each log by converting it to JSON text with the given Gson, then parsing that text
 * into a JSONObject.
 */
package com.torvera.android.activities.puree

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.puree.kotlin.serializer.PureeSerializer
import com.google.gson.Gson
import org.json.JSONObject

class PureeGsonSerializer(private val gson: Gson) : PureeSerializer {
    override fun serialize(log: PureeLog): JSONObject = JSONObject(gson.toJson(log))
}
