/*
 * An error description carrying a fixed "error_context" type tag, a name and a localized message,
 * all three required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorContextDTO(
    @Json(name = "type") val type: Type,
    @Json(name = "name") val name: String,
    @Json(name = "localized_message") val localizedMessage: String
) {
  enum class Type(private val value: String) {
    @Json(name = "error_context")
    ERROR_CONTEXT("error_context");
  }
}
