/*
 * Matches a path that is exactly /recipe/list/<digits> with no query parameters at all and returns
 * RecipeList for that user id; /recipe/list/7?x=1 yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val RecipeListMatcher = { uri: Uri, _: ServerSettings ->
    """^/recipe/list/(\d+)$""".toRegex()
        .find(getPathOrEmpty(uri))
        ?.groupValues
        ?.get(1)
        ?.toLong()
        ?.let { UserId(it) }
        ?.takeIf { uri.queryParameterNames.isEmpty() }
        ?.let { userId -> DestinationParams.RecipeList(userId) }
}
