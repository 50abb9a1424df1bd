/*
 * Builds a Uri, a string or a builder for pages on torveraWebUrl; the JvmName annotation fixes the
 * Java class name these functions are called through.
 */
@file:JvmName("TorveraWebContentsKt")

package com.torvera.android.activities.network.web

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings

fun ServerSettings.torveraWebUri(torveraUrlConstants: TorveraWebContents): Uri {
    return torveraWebUriBuilder(torveraUrlConstants).build()
}

fun ServerSettings.torveraWebUriString(torveraUrlConstants: TorveraWebContents): String {
    return torveraWebUriBuilder(torveraUrlConstants).toString()
}

fun ServerSettings.torveraWebUriBuilder(contents: TorveraWebContents?): Uri.Builder {
    return Uri.parse(torveraWebUrl).buildUpon().apply {
        contents?.let {
            // Null contents keeps torveraWebUrl's own path; otherwise the entry's path replaces
            // it.
            encodedPath(it.path)
        }
    }
}
