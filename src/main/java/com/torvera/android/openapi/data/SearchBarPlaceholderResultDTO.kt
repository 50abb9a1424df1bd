/*
 * Wraps the list of placeholder entries found under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBarPlaceholderResultDTO(
    @Json(name = "result")
    val result: List<SearchBarPlaceholderDTO>,
)
