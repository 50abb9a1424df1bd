/*
 * Wraps the list of search guides found under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchGuidesResultDTO(
    @Json(name = "result")
    val result: List<SearchGuideDTO>
)
