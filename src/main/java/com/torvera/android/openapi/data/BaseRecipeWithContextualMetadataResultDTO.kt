/*
 * Wraps one required extra object, stored under the JSON key extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseRecipeWithContextualMetadataResultDTO(
  @Json(name = "extra") val extra: BaseRecipeWithContextualMetadataResultExtraDTO
)
