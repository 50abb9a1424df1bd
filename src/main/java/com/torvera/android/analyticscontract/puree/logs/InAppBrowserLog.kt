/*
 * Records in-app browser activity: the event enum picks which of three actions happened, and path
 * holds the string sent with it.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class InAppBrowserLog(
    @field:SerializedName("event") private val event: Event,
    @field:SerializedName("path") private val path: String
) : PureeLog {

    /**
     * Gson sends the SerializedName text, so LOADED appears as "in_app_browser.loaded".
     */
    enum class Event {

        @SerializedName("in_app_browser.loaded")
        LOADED,

        @SerializedName("in_app_browser.opened_externally")
        OPENED_EXTERNALLY,

        @SerializedName("in_app_browser.webview_navigation.click")
        WEBVIEW_NAVIGATION_CLICK
    }
}
