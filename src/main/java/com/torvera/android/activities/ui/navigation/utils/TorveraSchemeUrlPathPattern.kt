package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.TorveraSchemeDeepLinkSupportedDestinationParams

import yk.r_2

// Drops the scheme and authority, keeping the path and query parts.
private fun getPathAndParameters(uri: Uri): String {
    val uriWithoutSchemeAndAuthority = uri.buildUpon()
        .scheme(null)
        .authority(null)
        .build()
        .toString()

    return r_2.L("/", uriWithoutSchemeAndAuthority)
}

fun Uri.toDestinationParamsForCustomSchemeUrl(
    serverSettings: ServerSettings
): TorveraSchemeDeepLinkSupportedDestinationParams? {
    // Patterns are tried in declaration order and the first non-null match wins, so reordering
    // entries changes which destination overlapping URIs resolve to.
    TorveraSchemeUrlPathPattern.entries.forEach { torveraSchemeUrlPathPattern ->
        val destinationParams = torveraSchemeUrlPathPattern.match(this, serverSettings)

        if (destinationParams != null) {
            return destinationParams
        }
    }

    // Null means no pattern matched this URI.
    return null
}
