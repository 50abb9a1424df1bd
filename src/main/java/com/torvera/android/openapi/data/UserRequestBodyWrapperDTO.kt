/*
 * Wraps a UserRequestBodyDTO under the required JSON key "user".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequestBodyWrapperDTO(
  @Json(name = "user")
  val user: UserRequestBodyDTO,
)
