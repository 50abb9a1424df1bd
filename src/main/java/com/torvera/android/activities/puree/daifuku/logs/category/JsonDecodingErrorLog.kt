/*
 * Reports a JSON decoding failure as one event, raise_error. At construction its properties
 * receive only the request URL, under the json_decoding_error category, and the companion wraps
 * the constructor.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class JsonDecodingErrorLog : LogCategory {
    class RaiseError(private val requestUrl: String) : JsonDecodingErrorLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "json_decoding_error")
            addProperty("event_name", "raise_error")
            addProperty("request_url", requestUrl)
        }
    }

    companion object {
        fun raiseError(requestUrl: String) = RaiseError(requestUrl)
    }
}
