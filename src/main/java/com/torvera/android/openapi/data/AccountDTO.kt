/*
 * Holds account data exchanged as JSON: password, email, linked user, identity provider, OAuth
 * details and an image URI, each of which may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class AccountDTO(
    @Json(name = "password")
    val password: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "user")
    val user: AccountUserDTO?,
    @Json(name = "identity_provider")
    val identityProvider: IdentityProviderDTO?,
    @Json(name = "oauth")
    val oauth: AccountOauthDTO?,
    @Json(name = "image_url")
    val imageUrl: URI?
)
