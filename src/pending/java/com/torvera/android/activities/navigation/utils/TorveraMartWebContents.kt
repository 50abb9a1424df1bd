/*
 * Turns a URI into shop DestinationParams. It logs the configured mart domain, returns null unless
 * the host is exactly shopping.example, and then takes the first MartWebUrlPathPattern that
 * matches.
 */
package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.settings.ServerSettings
import timber.log.Timber

fun Uri.toDestinationParamsForMartWebUrl(
    serverSettings: ServerSettings,
): DestinationParams? {
    Timber.i("martWebDomain: ${serverSettings.martWebDomain}")
    return when (host != "shopping.example") {
        true -> null
        false -> MartWebUrlPathPattern.values().firstNotNullOfOrNull { it.match(this) }
    }
}
