/*
 * Uses everything after /search/ in the decoded path, slashes included, as the search term;
 * /search/ alone or /search yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val RecipeSearchMatcher = { uri: Uri, _: ServerSettings ->
    """^/search/(.*)$""".toRegex()
        .find(getPathOrEmpty(uri))
        ?.groupValues
        ?.get(1)
        ?.takeIf { it.isNotEmpty() }
        ?.let { DestinationParams.RecipeSearch(it) }
}
