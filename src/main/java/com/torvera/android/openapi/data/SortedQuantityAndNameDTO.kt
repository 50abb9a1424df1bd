/*
 * Pairs a text with a type tag saying whether it is a name or a quantity; both are required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortedQuantityAndNameDTO(
  @Json(name = "type") val type: SortedQuantityType,
  @Json(name = "text") val text: String,
) {
  enum class SortedQuantityType(
    private val value: String,
  ) {
    @Json(name = "name") NAME("name"),

    @Json(name = "quantity") QUANTITY("quantity"),
  }
}
