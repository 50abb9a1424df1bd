package com.torvera.android.activities.network.web

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings

val ServerSettings.api4Domain: String
    get() = Uri.parse(api4Endpoint).host ?: ""

val ServerSettings.pantryDomain: String
    get() = Uri.parse(pantryApiEndpoint).host ?: ""

/**
 * This is a plain substring test, so an endpoint anywhere in url, even inside a query parameter,
 * counts.
 */
fun ServerSettings.isOpenIdLoginUrl(url: String): Boolean {
    return url.contains(openIdEndpointForAu) || url.contains(openIdEndpointForDocomo) || url.contains(
        openIdEndpointForSoftbank
    )
}

/**
 * The page of [urlConstants] on the app's web host. Its path may carry a query or a fragment, so it
 * is appended as it stands.
 */
fun ServerSettings.getUriString(urlConstants: TorveraUrlConstants): String =
    torveraWebUrl.trimEnd('/') + urlConstants.path

fun ServerSettings.getUri(urlConstants: TorveraUrlConstants): Uri = Uri.parse(getUriString(urlConstants))

fun ServerSettings.getBuilder(urlConstants: TorveraUrlConstants): Uri.Builder = getUri(urlConstants).buildUpon()
