/*
 * Wraps an AccessTokenDTO under the JSON key result, required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenResultDTO(
    @Json(name = "result")
    val result: AccessTokenDTO
)
