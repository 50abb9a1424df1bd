/*
 * Recognises the path goikens/new, with one leading and one trailing slash trimmed, and returns a
 * GoikenNew destination; any other path yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val GoikenNewMatcher = { uri: Uri, _: ServerSettings ->
    "goikens/new"
        .takeIf { it == getPathOrEmpty(uri).removePrefix("/").removeSuffix("/") }
        ?.let {
            DestinationParams.GoikenNew(
                referrer = uri.getQueryParameter("referrer")?.let { referrer -> "native://in_app_browser/$referrer" }
            )
        }
}
