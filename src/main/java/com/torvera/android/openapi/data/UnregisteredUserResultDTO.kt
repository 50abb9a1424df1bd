/*
 * Holds one required AccessTokenDTO under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisteredUserResultDTO(
    @Json(name = "result") val result: AccessTokenDTO
)
