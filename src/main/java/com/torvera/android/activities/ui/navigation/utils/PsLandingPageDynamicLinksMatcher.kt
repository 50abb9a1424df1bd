/*
 * Turns a ps_landing_page/<segment> link into a PsLandingPage destination aimed at the
 * PS_ANDROID_APP_LP web page, copying the query across and keeping the incoming link as the base
 * URL; an absent or empty second segment yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

internal val PsLandingPageDynamicLinksMatcher = { uri: Uri, serverSettings: ServerSettings ->
    uri.pathSegments
        .takeIf { it.getOrNull(0) == "ps_landing_page" }
        ?.let { segments ->
            segments.getOrNull(1)?.takeIf { it.isNotEmpty() }
        }
        ?.let {
            val webUrlBuilder = serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_APP_LP).buildUpon()

            // Each key is copied once with its first value; lp_type goes into the path instead, so
            // ?lp_type=spring&src=x adds the path segment spring and the query src=x.
            uri.queryParameterNames.forEach { key ->
                if (key == "lp_type") {
                    webUrlBuilder.appendEncodedPath(uri.getQueryParameter(key))
                } else {
                    webUrlBuilder.appendQueryParameter(key, uri.getQueryParameter(key))
                }
            }

            DestinationParams.PsLandingPage(
                url = webUrlBuilder.build().toString(),
                baseUrlType = DestinationParams.PsLandingPage.BaseUrlType.DynamicLinksUrl(baseUrl = uri.toString())
            )
        }
}
