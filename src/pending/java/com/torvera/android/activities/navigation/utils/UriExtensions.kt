/*
 * Dispatches a URI on its scheme to the matching resolver. The scheme is compared exactly, so
 * HTTPS, any other scheme or a missing one yields null.
 */
package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.settings.ServerSettings

fun Uri.toDestinationParams(
    serverSettings: ServerSettings,
    fallbackToWeb: Boolean = false,
): DestinationParams? {
    return when (scheme) {
        "torvera" -> {
            toDestinationParamsForCustomSchemeUrl(serverSettings)
        }
        "http", "https" -> {
            // Tried in order: the shop URL, then the site URL within the web-view domain, then the
            // site patterns without a domain check. That last step runs only when fallbackToWeb is
            // set, because takeIf gives null otherwise.
            toDestinationParamsForMartWebUrl(serverSettings)
                ?: toDestinationParamsForTorveraWebUrl(serverSettings, true)
                ?: takeIf { fallbackToWeb }
                    ?.toDestinationParamsForTorveraWebUrl(serverSettings, false)
        }
        else -> {
            null
        }
    }
}
