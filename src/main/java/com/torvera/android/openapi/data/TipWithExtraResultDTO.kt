/*
 * Pairs a single TipDTO result with its TipExtraMetadataDTO, and both JSON keys are required and
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipWithExtraResultDTO(
    @Json(name = "result")
    val result: TipDTO,
    @Json(name = "extra")
    val extra: TipExtraMetadataDTO
)
