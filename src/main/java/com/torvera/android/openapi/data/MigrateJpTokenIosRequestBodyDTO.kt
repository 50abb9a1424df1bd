/*
 * Holds three nullable strings (refresh token, device identifier token and payload), each bound to
 * a snake_case key; unlike the Android body, it has no signature.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MigrateJpTokenIosRequestBodyDTO(
  @Json(name = "refresh_token")
  public val refreshToken: String?,
  @Json(name = "device_identifier_token")
  public val deviceIdentifierToken: String?,
  @Json(name = "payload")
  public val payload: String?,
)
