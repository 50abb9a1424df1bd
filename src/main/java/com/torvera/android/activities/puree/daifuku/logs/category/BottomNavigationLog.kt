/*
 * Defines the bottom_navigation analytics events, one per tab tap, each with only event_category
 * and event_name. The companion factories construct a new instance on every call, and its
 * JsonObject is built once when that instance is created.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class BottomNavigationLog : LogCategory {
    class TapSagasu : BottomNavigationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "bottom_navigation", "event_name", "tap_sagasu"
        )
    }

    class TapNoseru : BottomNavigationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "bottom_navigation", "event_name", "tap_noseru"
        )
    }

    class TapMyRecipesTab : BottomNavigationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "bottom_navigation", "event_name", "tap_my_recipes_tab"
        )
    }

    /**
     * Each factory's return type is inferred from its constructor call, so it is the concrete
     * subclass rather than BottomNavigationLog.
     */
    companion object {
        fun tapSagasu() = TapSagasu()

        fun tapNoseru() = TapNoseru()

        fun tapMyRecipesTab() = TapMyRecipesTab()
    }
}
