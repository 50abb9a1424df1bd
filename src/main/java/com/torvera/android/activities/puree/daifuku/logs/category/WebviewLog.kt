/*
 * Defines the webview events. Each subclass writes a fixed event_category "webview", its own
 * event_name and whatever url and/or method it was given into a Gson JsonObject built once at
 * construction. The companion functions pass their arguments unchanged to the matching
 * constructor, and no instance shares state with another.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class WebviewLog : LogCategory {

    class CallFileChooser(
        private val url: String,
        private val method: String?,
    ) : WebviewLog() {
        /**
         * url is non-null, but method may be null, and Gson then writes it as JSON null under
         * "method"; e.g. callFileChooser("a", null) yields event_category, event_name, url "a" and
         * method null.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "webview")
            addProperty("event_name", "call_file_chooser")
            addProperty("url", url)
            addProperty("method", method)
        }
    }

    class CallJsInterfaceMethod(
        private val method: String?,
    ) : WebviewLog() {
        /**
         * method is the only payload value here and it is nullable, so an event with no method
         * still carries the method key, set to JSON null.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "webview")
            addProperty("event_name", "call_js_interface_method")
            addProperty("method", method)
        }
    }

    class HandlingExceptionalUrlScheme(
        private val url: String,
    ) : WebviewLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "webview")
            addProperty("event_name", "handling_exceptional_url_scheme")
            addProperty("url", url)
        }
    }

    class OnPageFinished(
        private val url: String,
    ) : WebviewLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "webview")
            addProperty("event_name", "on_page_finished")
            addProperty("url", url)
        }
    }

    class OnPageStarted(
        private val url: String,
    ) : WebviewLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "webview")
            addProperty("event_name", "on_page_started")
            addProperty("url", url)
        }
    }

    companion object {
        fun callFileChooser(
            url: String,
            method: String?,
        ) = CallFileChooser(url, method)

        fun callJsInterfaceMethod(
            method: String?,
        ) = CallJsInterfaceMethod(method)

        fun handlingExceptionalUrlScheme(
            url: String,
        ) = HandlingExceptionalUrlScheme(url)

        fun onPageFinished(
            url: String,
        ) = OnPageFinished(url)

        fun onPageStarted(
            url: String,
        ) = OnPageStarted(url)
    }
}
