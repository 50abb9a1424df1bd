/*
 * Envelope placing an AppConfigDTO under a required "result" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigResultDTO(
    @Json(name = "result") val result: AppConfigDTO,
)
