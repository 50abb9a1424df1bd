/*
 * Holds an access-token payload: token type, token string, user id and user record, all required
 * when Moshi reads it.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenDTO(
    @Json(name = "type")
    val type: TokenType,
    @Json(name = "token")
    val token: String,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "user")
    val user: PrivateUserDTO
) {
    enum class TokenType(private val value: String) {
        @Json(name = "access_token")
        ACCESS_TOKEN(value = "access_token")
    }
}
