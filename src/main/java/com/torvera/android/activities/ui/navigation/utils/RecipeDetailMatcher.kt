/*
 * Takes the first /recipe/<digits> found anywhere in the path, since the pattern is unanchored, so
 * /foo/recipe/42/edit yields RecipeDetail(42); other paths yield null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val RecipeDetailMatcher = { uri: Uri, _: ServerSettings ->
    """/recipe/(\d+)""".toRegex()
        .find(getPathOrEmpty(uri))
        ?.groupValues
        ?.get(1)
        ?.toLong()
        ?.let { RecipeId(it) }
        ?.let { DestinationParams.RecipeDetail(it) }
}
