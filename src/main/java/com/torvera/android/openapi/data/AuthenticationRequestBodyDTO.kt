/*
 * Holds an authentication request body of eight optional fields: identity and password, calling
 * code, identity provider and its token, and an authorization code with a redirect URI and code
 * verifier.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationRequestBodyDTO(
    @Json(name = "identity") val identity: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "calling_code") val callingCode: String?,
    @Json(name = "identity_provider") val identityProvider: IdentityProviderDTO?,
    @Json(name = "identity_provider_token") val identityProviderToken: String?,
    @Json(name = "authorization_code") val authorizationCode: String?,
    @Json(name = "redirect_uri") val redirectUri: String?,
    @Json(name = "code_verifier") val codeVerifier: String?
)
