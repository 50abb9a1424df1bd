/*
 * Wraps a device request body under the single JSON key "device".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRequestBodyWrapperDTO(
        @Json(name = "device")  val device: DeviceRequestBodyDTO
)
