package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * A way to log in; the names that LoginLog.AuthMethod logs.
 */
enum class LoginMethodDTO(private val value: String) {
    @Json(name = "facebook")
    FACEBOOK("facebook"),
    @Json(name = "gplus")
    GPLUS("gplus"),
    @Json(name = "email")
    EMAIL("email"),
    @Json(name = "web_session")
    WEB_SESSION("web_session")
}
