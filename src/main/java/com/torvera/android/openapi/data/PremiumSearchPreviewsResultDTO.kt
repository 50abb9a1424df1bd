/*
 * Wraps a required list of PremiumSearchPreviewDTO entries under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumSearchPreviewsResultDTO(
    @Json(name = "result") val result: List<PremiumSearchPreviewDTO>,
)
