/*
 * Wraps a list of ingredient results under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchIngredientResultDTO(
    @Json(name = "result")
    val result: List<SearchIngredientDTO>
)
