/*
 * Wraps one contest entry under the JSON key "result" for decoding.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestEntryResultDTO(
    @Json(name = "result") val result: ContestEntryDTO,
)
