/*
 * Defines the Alexa log events, each holding a fixed JsonObject with event_category "alexa" and
 * its own event_name. The companion factories create a new instance on every call.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class AlexaLog : LogCategory {

    class ShowSendToAlexaButton : AlexaLog() {
        /**
         * Built once when the instance is constructed and never changed afterwards.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "alexa")
            addProperty("event_name", "show_send_to_alexa_button")
        }
    }

    class TapSendToAlexaButton : AlexaLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "alexa")
            addProperty("event_name", "tap_send_to_alexa_button")
        }
    }

    companion object {
        fun showSendToAlexaButton(): ShowSendToAlexaButton = ShowSendToAlexaButton()

        fun tapSendToAlexaButton(): TapSendToAlexaButton = TapSendToAlexaButton()
    }
}
