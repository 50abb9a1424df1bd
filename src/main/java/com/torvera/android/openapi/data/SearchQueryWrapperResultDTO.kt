/*
 * Wraps one required SearchQueryWrapperDTO read from the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryWrapperResultDTO(
    @Json(name = "result") val result: SearchQueryWrapperDTO
)
