/*
 * Defines the server endpoints, client credentials and web URLs the app reads, plus defaults
 * derived from them. The web view, payment and allowed host values are parsed from torveraWebUrl,
 * paymentWebUrl and supportWebUrl on every read, so an implementer only fixes those URLs. The
 * allow lists combine exact hosts with anchored regex patterns, and a separate list names hosts to
 * deny.
 */
package com.torvera.android.activities.settings

import android.net.Uri

import okhttp3.HttpUrl.Companion.toHttpUrl

interface ServerSettings {

    val pantryApiEndpoint: String
    val pantryClientId: String
    val pantryClientSecret: String

    val authCenterApiEndpoint: String
    val authCenterScope: String
        get() = "bundle.torvera"

    val oshiboriUrl: String
    val logendEndpoint: String

    val openIdEndpointForDocomo: String
    val openIdEndpointForAu: String
    val openIdEndpointForSoftbank: String

    val adsApiEndpoint: String
    val ad4ApiEndpoint: String

    val serviceStatusEndpoint: String

    val api4Endpoint: String

    val torveraWebUrl: String
    val paymentWebUrl: String
    val supportWebUrl: String
    val torveraWebLoginUrl: String
    val torveraRegistrationUrl: String

    /**
     * The scheme and the authority (host and port) of torveraWebUrl, for URLs built on the web view's
     * domain.
     */
    val webViewProtocol: String
        get() = Uri.parse(torveraWebUrl).scheme.orEmpty()
    val webViewDomain: String
        get() = Uri.parse(torveraWebUrl).encodedAuthority.orEmpty()

    /** The authority of paymentWebUrl, for the payment web's card pages. */
    val paymentDomain: String
        get() = Uri.parse(paymentWebUrl).encodedAuthority.orEmpty()

    /** The mart web's host: its terms and law pages, and the only host whose links open mart screens. */
    val martWebDomain: String
        get() = "shopping.example"

    fun isWebViewAuthorityUri(uri: Uri): Boolean

    /**
     * Exact hosts without port; toHttpUrl throws IllegalArgumentException if any of the three URLs
     * is not a well-formed http or https URL.
     */
    val allowedDomains: Array<String>
        get() {
            val torveraHost = torveraWebUrl.toHttpUrl().host
            val paymentHost = paymentWebUrl.toHttpUrl().host
            val supportHost = supportWebUrl.toHttpUrl().host
            return arrayOf(torveraHost, paymentHost, supportHost)
        }

    /**
     * Each pattern accepts the bare domain or any subdomain: service.example and
     * a.b.service.example match, while myservice.example fails because any prefix must end in a
     * dot.
     */
    val allowedDomainPatterns: Array<String>
        get() = arrayOf(
            """\A(?:.+\.)?ads-service\.example\z""",
            """\A(?:.+\.)?service\.example\z""",
            """\A(?:.+\.)?docomo\.ne\.jp\z""",
            """\A(?:.+\.)?mydocomo\.com\z""",
            """\A(?:.+\.)?spmode\.ne\.jp\z""",
            """\A(?:.+\.)?auone\.jp\z""",
            """\A(?:.+\.)?au\.com\z""",
            """\A(?:.+\.)?wow-s\.jp\z""",
            """\A(?:.+\.)?my\.softbank\.jp\z""",
            """\A(?:.+\.)?softbank\.ne\.jp\z"""
        )

    /**
     * Both hosts would also pass the service.example pattern above.
     */
    val deniedWebViewDomains: Array<String>
        get() = arrayOf(
            "makerstown.service.example",
            "static.service.example",
        )

    val tofuDomain: String
}
