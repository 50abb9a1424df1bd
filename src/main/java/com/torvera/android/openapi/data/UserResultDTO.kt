/*
 * Response envelope holding a required UserDTO under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResultDTO(
  @Json(name = "result")
  val result: UserDTO,
)
