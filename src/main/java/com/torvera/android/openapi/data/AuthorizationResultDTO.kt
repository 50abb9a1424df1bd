/*
 * Wraps one required AuthorizationDTO under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationResultDTO(
  @Json(name = "result") val result: AuthorizationDTO,
)
