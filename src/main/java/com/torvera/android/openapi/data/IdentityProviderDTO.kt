package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * An outside sign-in provider; the names that LoginLog.AuthMethod logs.
 */
enum class IdentityProviderDTO(private val value: String) {
    @Json(name = "facebook")
    FACEBOOK("facebook"),
    @Json(name = "gplus")
    GPLUS("gplus")
}
