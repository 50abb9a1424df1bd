/*
 * Wraps a single SearchResultBreakpointDTO under a required "result" key for Moshi JSON binding.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultBreakpointResultDTO(
    @Json(name = "result") val result: SearchResultBreakpointDTO
)
