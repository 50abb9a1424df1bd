/*
 * Declares what a WebView screen offers its host: presenter callbacks for OpenID data,
 * JS-requested and URI destinations and closing, and view hooks for extra settings, first load and
 * post-load steps.
 */
package com.torvera.android.activities.views.webview

import android.net.Uri

import com.torvera.android.activities.js.TorveraAppFunctions.TorveraAppFunctionsCallbacks.Available
import com.torvera.android.activities.ui.navigation.entity.WebViewSupportedDestinationParams

interface WebViewExternalContract {
    interface Presenter {
        fun onReceiveOpenIdCertification(name: String, birthdate: String)

        fun onNavigateJsSupportedDestinationRequested(params: Available.JsSupportedDestinationParams)

        /**
         * Returns a Boolean, with isFirst marking the initial load.
         */
        fun onNavigateDestinationRequested(
            uri: Uri,
            params: WebViewSupportedDestinationParams,
            isFirst: Boolean
        ): Boolean

        fun onNavigateFinishWebViewRequested()
    }

    interface View {
        fun applyAdditionalWebViewSettings(view: CustomWebView)

        fun callLoadFirstUrl()

        fun onPageFinishedAdditionalAction(url: String)
    }
}
