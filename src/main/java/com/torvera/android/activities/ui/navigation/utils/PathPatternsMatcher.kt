/*
 * Builds a matcher that returns the fixed destination when any regex finds a match anywhere in the
 * URI with scheme and authority removed, so patterns see only the path, query and fragment.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.TorveraWebDeepLinkSupportedDestinationParams

internal fun pathPatternsMatcher(
    pathPatterns: Collection<Regex>,
    pathTorvera: TorveraWebDeepLinkSupportedDestinationParams,
) = { uri: Uri, _: ServerSettings ->
    val schemelessUri = uri
        .buildUpon()
        .scheme(null)
        .authority(null)
        .build()
        .toString()
    val matched = pathPatterns.any { it.containsMatchIn(schemelessUri) }
    if (matched) pathTorvera else null
}
