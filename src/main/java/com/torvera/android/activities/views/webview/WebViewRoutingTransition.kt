/*
 * Result of routing a URL: a native action, or unimplemented.
 */
package com.torvera.android.activities.views.webview

interface WebViewRoutingTransition {
    data class NativeTransition(val action: () -> Unit) : WebViewRoutingTransition
    object UnImplemented : WebViewRoutingTransition
}
