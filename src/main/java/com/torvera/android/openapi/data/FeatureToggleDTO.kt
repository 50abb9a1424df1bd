/*
 * Describes a named feature toggle from the API; its type can only be the single enum constant,
 * which Moshi maps from the JSON string feature_toggle.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class FeatureToggleDTO(
    @Json(
        name = "type"
    )
    val type: FeatureToggleType,
    @Json(
        name = "name"
    )
    val name: String
) {
  enum class FeatureToggleType(
    private val `value`: String
  ) {
    @Json(name = "feature_toggle")
    FEATURE_TOGGLE("feature_toggle"),
  }
}
