/*
 * Holds four nullable strings (refresh token, device identifier token, payload and signature),
 * each bound by @Json to a snake_case key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MigrateJpTokenAndroidRequestBodyDTO(
  @Json(name = "refresh_token")
  public val refreshToken: String?,
  @Json(name = "device_identifier_token")
  public val deviceIdentifierToken: String?,
  @Json(name = "payload")
  public val payload: String?,
  @Json(name = "signature")
  public val signature: String?,
)
