/*
 * Defines two analytics events with no parameters, for sending a remind push after an LP and for
 * opening it. Each one carries only its fixed category and event name in a JsonObject built at
 * construction.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class RemindPushAfterLpLog : LogCategory {
    companion object {
        /**
         * The factories take no arguments, so every instance of a given type produces an identical
         * payload.
         */
        fun openPush(): OpenPush = OpenPush()

        fun sendPush(): SendPush = SendPush()
    }

    class SendPush : RemindPushAfterLpLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remind_push_after_lp")
            addProperty("event_name", "send_push")
        }
    }

    class OpenPush : RemindPushAfterLpLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remind_push_after_lp")
            addProperty("event_name", "open_push")
        }
    }
}
