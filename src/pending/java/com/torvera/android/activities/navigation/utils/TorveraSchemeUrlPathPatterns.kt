/*
 * Resolves a torvera-scheme URI by trying each TorveraSchemeUrlPathPattern in declaration order
 * with the server settings. It returns the first non-null result, or null if none match.
 */
@file:JvmName("TorveraSchemeUrlPathPatternKt")

package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.settings.ServerSettings

fun Uri.toDestinationParamsForCustomSchemeUrl(
    serverSettings: ServerSettings,
): DestinationParams? {
    return TorveraSchemeUrlPathPattern.values()
        .firstNotNullOfOrNull { it.match(this, serverSettings) }
}
