/*
 * Resolves a web URI to DestinationParams by trying each TorveraWebUrlPathPattern in order. When
 * confirmWebViewDomain is true, a URI outside the web-view domain yields null before any pattern
 * runs; when false, every URI is tried.
 */
@file:JvmName("TorveraWebUrlPathPatternKt")

package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.infra.utils.WebUriUtils
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.settings.ServerSettings

fun Uri.toDestinationParamsForTorveraWebUrl(
    serverSettings: ServerSettings,
    confirmWebViewDomain: Boolean,
): DestinationParams? {
    return when (confirmWebViewDomain && !WebUriUtils.isWebViewDomain(this, serverSettings)) {
        true -> null
        false -> TorveraWebUrlPathPattern.values().firstNotNullOfOrNull { it.match(this, serverSettings) }
    }
}
