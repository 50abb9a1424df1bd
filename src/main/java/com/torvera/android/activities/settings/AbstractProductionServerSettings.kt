/*
 * Supplies the production values for the server settings: fixed endpoint and web URLs, client
 * credentials passed to the constructor, and a status URL built from the app's package name during
 * construction. Subclasses pass the client id and secret and can override defaultOshiboriUrl.
 */
package com.torvera.android.activities.settings

import android.content.Context
import android.net.Uri

import com.torvera.android.activities.settings.util.OshiboriUrlBuilder

abstract class AbstractProductionServerSettings constructor(
    context: Context,
    override val pantryClientId: String,
    override val pantryClientSecret: String
) : ServerSettings {

    override val pantryApiEndpoint: String = "https://pantry.service.example"
    override val authCenterApiEndpoint: String = "https://auth.service.example"
    private val emailVerificationLandingPage: String = "android-torvera:production"
    open val defaultOshiboriUrl: String = OshiboriUrlBuilder.build("v2", context.packageName)
    /**
     * Copied from defaultOshiboriUrl once during construction, not read through on each access.
     */
    override val oshiboriUrl: String = defaultOshiboriUrl
    override val logendEndpoint: String = "https://logend.service.example"
    override val openIdEndpointForDocomo: String = "https://service.example/provider/spmode/login"
    override val openIdEndpointForAu: String = "https://service.example/provider/auone/login"
    override val openIdEndpointForSoftbank: String = "https://service.example/provider/matomete_softbank/login"
    override val adsApiEndpoint: String = "https://a.ads-service.example/"
    override val ad4ApiEndpoint: String = "https://ad4-api.adserver.example/"
    override val tofuDomain: String = "img.cdn.example"
    override val serviceStatusEndpoint: String = "https://www.status-page.example/"
    override val api4Endpoint: String = "https://api4.service.example/graphql"

    override val torveraWebUrl: String = "https://service.example"
    override val paymentWebUrl: String = "https://payment.service.example"
    override val supportWebUrl: String = "https://www.support.example"
    override val torveraWebLoginUrl: String = "https://service.example/identity?navigator_name=android-signin"
    override val torveraRegistrationUrl: String = "https://service.example/identity/signup_menus?navigator_name=android-signup"

    override fun isWebViewAuthorityUri(uri: Uri): Boolean = uri.authority == Uri.parse(torveraWebUrl).authority
}
