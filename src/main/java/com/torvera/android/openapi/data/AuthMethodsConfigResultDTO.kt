/*
 * Wraps an auth methods configuration under a required "result" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthMethodsConfigResultDTO(
    @Json(name = "result") val result: AuthMethodsConfigDTO
)
