/*
 * Builds support-site URLs from supportWebUrl and a SupportWebContents entry.
 */
package com.torvera.android.activities.network.web

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings

fun ServerSettings.supportWebUriBuilder(contents: SupportWebContents?): Uri.Builder {
    return Uri.parse(supportWebUrl).buildUpon().apply {
        contents?.let {
            // Replaces the base URL's path without re-encoding it; a null entry leaves
            // supportWebUrl as parsed.
            encodedPath(it.path)
            it.fragment?.let { fragment -> fragment(fragment) }
        }
    }
}

fun ServerSettings.supportWebUriString(supportWebContents: SupportWebContents) = supportWebUriBuilder(supportWebContents).toString()
