/*
 * Reads one named cookie's value for a URL from Android's WebView cookie store, or returns null.
 */
package com.torvera.android.activities.infra

import android.webkit.CookieManager

fun CookieManager.getCookieValue(url: String, cookieKey: String): String? {
    val cookiesText = getCookie(url)
    return if (cookiesText != null && cookiesText.contains(cookieKey, ignoreCase = true)) {
        // For "a=1; b=2", a maps to 1 and b maps to 2; names and values are trimmed, and any part
        // without exactly one '=' is dropped.
        cookiesText.split(";").map { it.split("=") }
            .filter { it.size == 2 }.map { it[0].trim() to it[1].trim() }
            .toMap()[cookieKey]
    } else {
        null
    }
}
