/*
 * Copies the click parameters, landing page identifier and product into a JSON object once, at
 * construction. The companion serializer hands that object back unchanged, so the output holds
 * exactly these keys and nothing from the class's own fields.
 */
package com.torvera.android.activities.puree.logger

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.torvera.android.activities.puree.logs.PureeLog

class PsLandingPageClickLog(
    params: KombuParams,
    lpIdentifier: String,
    product: String,
    deferReason: String?
) : PureeLog {

    /**
     * Holds the fields shared with the show log. Only source may be null.
     */
    data class KombuParams(
        val view: String,
        val position: String,
        val appealLabel: String,
        val source: String?
    )

    private val jsonParams = JsonObject().apply {
        addProperty("table_name", "ps_lp_click_android")
        addProperty("view", params.view)
        addProperty("position", params.position)
        addProperty("appeal_label", params.appealLabel)
        params.source?.let {
            addProperty("source", it)
        }
        /**
         * As with source, a null deferReason omits the key instead of writing null.
         */
        deferReason?.let {
            addProperty("defer_reason", it)
        }
        addProperty("landing_page_identifier", lpIdentifier)
        addProperty("product", product)
    }

    companion object {
        fun createJsonSerializer(): JsonSerializer<PsLandingPageClickLog> {
            return JsonSerializer { log, _, _ -> log!!.jsonParams }
        }
    }
}
