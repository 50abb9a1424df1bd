/*
 * Maps URIs whose first path segment is myfolder to a MyFolder destination, picking the subfolder
 * from the query; any other URI yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

/**
 * Matches:
 * - `/myfolder`
 * - `/myfolder?untagged=1`
 * - `/myfolder?tag_id={id}`
 */
internal val MyFolderMatcher = { uri: Uri, _: ServerSettings ->
    val subfolderId = uri.pathSegments
        .takeIf { it.getOrNull(0) == "myfolder" }
        ?.let {
            val untagged = uri.getQueryParameter("untagged")?.toLongOrNull() ?: -1L
            val tagId = uri.getQueryParameter("tag_id")?.toLongOrNull()
            // untagged wins over tag_id and counts only when it parses to exactly 1:
            // ?untagged=1&tag_id=5 gives Unfoldered, ?untagged=0&tag_id=5 gives Subfolder(5), and
            // a missing or non-numeric tag_id falls back to All.
            when {
                untagged == 1L -> MyfolderSubfolderId.Unfoldered
                tagId != null -> MyfolderSubfolderId.Subfolder(tagId)
                else -> MyfolderSubfolderId.All
            }
        }
    subfolderId?.let { DestinationParams.MyFolder(it) }
}
