/*
 * Builds analytics payloads for the ways the app can be started. Each subclass sets event_category
 * to app_launch and its own event_name, then adds the launch details it was given as extra JSON
 * properties. The payload is built once, in the property initializer, and exposed as the
 * properties LogCategory requires. The companion factories construct a new instance on every call.
 * Because the class is sealed, every launch kind lives in this file, so a when over AppLaunchLog
 * can be exhaustive.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class AppLaunchLog : LogCategory {

    class LaunchByDynamicLink(
        private val url: String,
        private val cpb: String?,
        private val transferSource: String?,
        private val newInstallation: Boolean?
    ) : AppLaunchLog() {
        /**
         * Gson's addProperty stores a null argument as JSON null, so the cpb, transfer_source and
         * new_installation keys are always present. For example, cpb = null yields "cpb": null
         * rather than a missing key.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_launch", "event_name", "launch_by_dynamic_link"
        ).apply {
            addProperty("url", url)
            addProperty("cpb", cpb)
            addProperty("transfer_source", transferSource)
            addProperty("new_installation", newInstallation)
        }
    }

    class LaunchByNormal : AppLaunchLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_launch", "event_name", "launch_by_normal"
        )
    }

    class LaunchByWidget(
        private val widgetType: String
    ) : AppLaunchLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_launch", "event_name", "launch_by_widget"
        ).apply {
            addProperty("widget_type", widgetType)
        }
    }

    class LaunchByUrl(
        private val url: String,
        private val launchPageCategory: String
    ) : AppLaunchLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_launch", "event_name", "launch_by_url"
        ).apply {
            addProperty("url", url)
            addProperty("launch_page_category", launchPageCategory)
        }
    }

    companion object {
        fun launchByDynamicLink(url: String, cpb: String?, transferSource: String?, newInstallation: Boolean?) =
            LaunchByDynamicLink(url, cpb, transferSource, newInstallation)

        fun launchByNormal() = LaunchByNormal()

        fun launchByWidget(widgetType: String) =
            LaunchByWidget(widgetType)

        fun launchByUrl(url: String, launchPageCategory: String) =
            LaunchByUrl(url, launchPageCategory)
    }
}
