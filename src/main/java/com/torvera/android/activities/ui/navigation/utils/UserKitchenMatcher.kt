/*
 * Takes the first /kitchen/<digits> found anywhere in the path, since the pattern is unanchored,
 * so /x/kitchen/5/y yields UserKitchen for user 5; otherwise null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val UserKitchenMatcher = { uri: Uri, _: ServerSettings ->
    """/kitchen/(\d+)""".toRegex()
        .find(getPathOrEmpty(uri))
        ?.groupValues
        ?.get(1)
        ?.toLong()
        ?.let { UserId(it) }
        ?.let { DestinationParams.UserKitchen(it) }
}
