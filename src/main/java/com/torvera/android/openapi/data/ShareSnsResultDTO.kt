/*
 * Wraps a required ShareSnsDTO under the result JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareSnsResultDTO(
    @Json(name = "result")
    val result: ShareSnsDTO
)
