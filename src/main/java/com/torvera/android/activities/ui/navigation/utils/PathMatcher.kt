/*
 * Builds a matcher that returns the fixed destination when the URI path equals path after one
 * leading and one trailing slash is trimmed from each, so /a/b/ matches a/b; a null path never
 * matches.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.TorveraWebDeepLinkSupportedDestinationParams

internal fun pathMatcher(path: String, pathTorvera: TorveraWebDeepLinkSupportedDestinationParams) =
    { uri: Uri, _: ServerSettings ->
        val matched = uri.path?.removePrefix("/")?.removeSuffix("/") == path.removePrefix("/").removeSuffix("/")
        if (matched) pathTorvera else null
    }
