/*
 * Lets a caller add or change headers in a mutable map.
 */
package com.torvera.android.activities.network.web

interface WebViewHeaderProvider {
    fun apply(headers: MutableMap<String, String>)
}
