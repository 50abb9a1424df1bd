package com.torvera.android.activities.puree.filters

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.torvera.puree.PureeJsonFilter

/**
 * Base class of a Puree filter whose only work is transforming the JSON log
 */
abstract class GsonPureeFilter(val gson: Gson) : PureeJsonFilter {

    /**
     * Yields null when parsing gives null or the JsonObject overload returns null; otherwise the
     * transformed object is serialized back.
     */
    override fun apply(jsonLog: String): String? {
        val json = gson.fromJson(jsonLog, JsonObject::class.java)
        return json?.let { apply(it)?.let { gson.toJson(it) } }
    }

    abstract fun apply(jsonLog: JsonObject): JsonObject?
}
