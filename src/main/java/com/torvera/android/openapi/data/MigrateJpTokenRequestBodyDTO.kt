/*
 * Holds the two optional token strings of a migration request body, mapped to snake_case JSON keys
 * for Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateJpTokenRequestBodyDTO(
    @Json(name = "refresh_token")
    val refreshToken: String?,
    @Json(name = "device_identifier_token")
    val deviceIdentifierToken: String?
)
