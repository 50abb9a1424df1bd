/*
 * Models taps on the global navigation icons as log events. Each subclass fills a JsonObject at
 * construction with the shared global_navigation category, its own event name and the referrer
 * string, which the companion functions pass through unchanged.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class GlobalNavigationLog : LogCategory {
    class TapIconMenu(private val referrer: String) : GlobalNavigationLog() {
        /**
         * The object is built once in the initializer, so every read of properties returns the
         * same JsonObject instance.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "global_navigation")
            addProperty("event_name", "tap_icon_menu")
            addProperty("referrer", referrer)
        }
    }

    class TapIconKitchen(private val referrer: String) : GlobalNavigationLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "global_navigation")
            addProperty("event_name", "tap_icon_kitchen")
            addProperty("referrer", referrer)
        }
    }

    companion object {
        fun tapIconMenu(referrer: String) = TapIconMenu(referrer)
        fun tapIconKitchen(referrer: String) = TapIconKitchen(referrer)
    }
}
