/*
 * Wraps an AccessTokenDTO, required and non-null, under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResultDTO(
    @Json(name = "result")
    val result: AccessTokenDTO
)
