/*
 * Models an authorization payload: a required type tag, a nullable AccessTokenDTO and a nullable
 * OauthDataDTO for the identity provider.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationDTO(
    @Json(name = "type") val type: AuthorizationType,
    @Json(name = "authorization") val authorization: AccessTokenDTO?,
    @Json(name = "identity_provider") val identityProvider: OauthDataDTO?
) {
    enum class AuthorizationType(private val value: String) {
        /**
         * This is the only "type" value that parses.
         */
        @Json(name = "authorization")
        AUTHORIZATION("authorization")
    }
}
