package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * A way to sign up; the names that LoginLog.AuthMethod logs.
 */
enum class SignupMethodDTO(private val value: String) {
    @Json(name = "facebook")
    FACEBOOK("facebook"),
    @Json(name = "gplus")
    GPLUS("gplus"),
    @Json(name = "email")
    EMAIL("email")
}
