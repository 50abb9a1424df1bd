/*
 * Request body for a user; every field is nullable, and the @Json names map the camelCase
 * properties to the snake_case JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequestBodyDTO(
  @Json(name = "name")
  val name: String?,
  @Json(name = "location")
  val location: String?,
  @Json(name = "profile_message")
  val profileMessage: String?,
  @Json(name = "email")
  val email: String?,
  @Json(name = "torvera_id")
  val torveraId: String?,
  @Json(name = "geolocation")
  val geolocation: GeolocationRequestBodyDTO?,
)
