/*
 * Holds the list of images carried under a JSON object's "result" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewPremiumResultDTO(
    @Json(name = "result") val result: List<ImageDTO>
)
