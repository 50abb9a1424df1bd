package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps the data of the private user.
 *
 * @property result Data for a private user.
 */
@JsonClass(generateAdapter = true)
data class PrivateUserResultDTO(
  /** Data for a private user. */
  @Json(name = "result")
  val result: PrivateUserDTO
)
