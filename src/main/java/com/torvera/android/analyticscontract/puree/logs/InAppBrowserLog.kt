package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * Each of these browser events is logged together with a path.
 */
data class InAppBrowserLog(
    @field:b_2("event") private val event: Event,
    @field:b_2("path") private val path: String
) : d_2 {

    enum class Event {

        @b_2("in_app_browser.loaded")
        LOADED,

        @b_2("in_app_browser.opened_externally")
        OPENED_EXTERNALLY,

        @b_2("in_app_browser.webview_navigation.click")
        WEBVIEW_NAVIGATION_CLICK
    }
}
