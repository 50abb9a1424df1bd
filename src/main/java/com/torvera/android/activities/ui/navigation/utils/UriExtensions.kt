/*
 * Turns a Uri into deep-link destination params, choosing the parser by scheme; any other or null
 * scheme gives null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DeepLinkSupportedDestinationParams

fun Uri.toDestinationParams(serverSettings: ServerSettings, allowFallback: Boolean = false): DeepLinkSupportedDestinationParams? {
    return when (scheme) {
        "torvera" -> toDestinationParamsForCustomSchemeUrl(serverSettings)
        "http", "https" -> {
            // Web URLs are tried first with the second argument true; false is tried only when
            // that gives null and allowFallback is set.
            toDestinationParamsForTorveraWebUrl(serverSettings, true)
                ?: if (allowFallback) {
                    toDestinationParamsForTorveraWebUrl(serverSettings, false)
                } else {
                    null
                }
        }
        else -> null
    }
}
