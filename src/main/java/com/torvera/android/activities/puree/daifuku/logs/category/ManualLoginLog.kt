/*
 * Defines the manual login cancel and success log events, each holding a fixed JsonObject with
 * event_category "manual_login" and its own event_name; the companion factories return a new
 * instance per call.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class ManualLoginLog : LogCategory {
    class DidCancelLogin : ManualLoginLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "manual_login")
            addProperty("event_name", "did_cancel_login")
        }
    }

    class DidSuccessLogin : ManualLoginLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "manual_login")
            addProperty("event_name", "did_success_login")
        }
    }

    companion object {
        fun didCancelLogin(): DidCancelLogin = DidCancelLogin()
        fun didSuccessLogin(): DidSuccessLogin = DidSuccessLogin()
    }
}
