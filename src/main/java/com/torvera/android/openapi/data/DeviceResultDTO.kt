/*
 * Wraps a DeviceDTO under the single JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceResultDTO(
        @Json(name = "result") val result: DeviceDTO
)
