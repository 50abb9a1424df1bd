/*
 * Models an auth methods configuration: a type tag, required primary and secondary signup method
 * lists, and a login method list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthMethodsConfigDTO(
    @Json(name = "type") val type: AuthMethodsConfigType,
    @Json(name = "primary") val primary: List<SignupMethodDTO>,
    @Json(name = "secondary") val secondary: List<SignupMethodDTO>,
    @Json(name = "login") val login: List<LoginMethodDTO>
) {
    enum class AuthMethodsConfigType(private val value: String) {
        /**
         * This is the only accepted "type" string, so any other value fails enum parsing.
         */
        @Json(name = "auth_methods_config")
        AUTH_METHODS_CONFIG("auth_methods_config")
    }
}
