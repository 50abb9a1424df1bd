/*
 * Works like the click log, but for a show event. The fields are copied into a JSON object at
 * construction, and the companion serializer returns that object unchanged.
 */
package com.torvera.android.activities.puree.logger

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.torvera.android.activities.puree.logs.PureeLog

class PsLandingPageShowLog(
    params: KombuParams,
                           lpIdentifier: String
) : PureeLog {

    data class KombuParams(
        val view: String,
        val position: String,
        val appealLabel: String,
        val source: String?
    )

    private val jsonParams = JsonObject().apply {
        addProperty("table_name", "ps_lp_show_android")
        addProperty("view", params.view)
        addProperty("position", params.position)
        addProperty("appeal_label", params.appealLabel)
        /**
         * A null source drops the key. Unlike the click log, this object never carries
         * defer_reason or product.
         */
        params.source?.let {
            addProperty("source", it)
        }
        addProperty("landing_page_identifier", lpIdentifier)
    }

    companion object {
        fun createJsonSerializer(): JsonSerializer<PsLandingPageShowLog> {
            return JsonSerializer { log, _, _ -> log!!.jsonParams }
        }
    }
}
