// Stand-in for the maker's auth-center client library (not served by any registry): the grant types the
// app sends to the auth center's /oauth/token; each is sent as its lower-case name.
package com.torvera.auth_center.type

enum class AuthRequestType {
    SIGNED_OPENID,
    SIGNED_REFRESH_TOKEN,
    SIGNED_AUTHORIZATION_CODE,
    SIGNED_DEVICE_IDENTIFIER,
    SIGNED_PASSWORD;

    val grantType: String get() = name.lowercase()
}
