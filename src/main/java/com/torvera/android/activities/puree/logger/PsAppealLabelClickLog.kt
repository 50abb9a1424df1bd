/*
 * Builds one JSON object from the context and landing page when the log is constructed. The
 * companion serializer returns that same object, so Gson writes exactly these keys instead of
 * reflecting over the class.
 */
package com.torvera.android.activities.puree.logger

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.torvera.android.activities.puree.logs.PureeLog

class PsAppealLabelClickLog(
    kombuContext: KombuLogger.KombuContext,
    landingPage: KombuLogger.LandingPage
) : PureeLog {

    private val jsonParams = JsonObject().apply {
        addProperty("table_name", "ps_appeal_label_click_android")
        addProperty("view", kombuContext.referenceSource.view)
        addProperty("position", kombuContext.referenceSource.position)
        addProperty("appeal_label", kombuContext.appealLabel.value)
        // When the context has no source, the key is left out entirely rather than written as JSON
        // null.
        kombuContext.source?.let {
            addProperty("source", it.value)
        }
        addProperty("landing_page", landingPage.value)
    }

    companion object {
        fun createJsonSerializer(): JsonSerializer<PsAppealLabelClickLog> {
            return JsonSerializer { log, _, _ -> log!!.jsonParams }
        }
    }
}
