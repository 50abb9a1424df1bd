/*
 * Holds OAuth account data: a required type tag and four optional strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OauthDataDTO(
    @Json(name = "type")
    val type: OauthDataType,
    @Json(name = "user_name")
    val userName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "uid")
    val uid: String?,
) {
    enum class OauthDataType(private val value: String) {
        @Json(name = "oauth_data")
        OAUTH_DATA(value = "oauth_data"),
    }
}
