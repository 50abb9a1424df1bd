/*
 * Reads the id from a path that is exactly /category/<digits>, optionally followed by /recipe, so
 * /category/12/recipe yields RecipeCategory(12); anything else yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val RecipeCategoryMatcher = { uri: Uri, _: ServerSettings ->
    """^/category/(\d+)(/recipe)?$""".toRegex()
        .find(getPathOrEmpty(uri))
        ?.groupValues
        ?.get(1)
        ?.toLong()
        ?.let { DestinationParams.RecipeCategory(it) }
}
