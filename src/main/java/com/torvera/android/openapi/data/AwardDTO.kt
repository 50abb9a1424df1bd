/*
 * Models an award with a required type and optional name, description and image; the type enum has
 * a single constant serialized as "award", so any other type string fails to parse.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwardDTO(
  @Json(name = "type") val type: AwardType,
  @Json(name = "name") val name: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "image") val image: ImageDTO?,
) {
  enum class AwardType(private val value: String) {
    @Json(name = "award") AWARD("award"),
  }
}
