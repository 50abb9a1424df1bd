/*
 * Request body carrying one required string under the JSON key "source".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientParseRequestBodyDTO(
    @Json(name = "source") val source: String
)
