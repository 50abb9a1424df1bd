/*
 * Request body that Moshi serializes with a generated adapter, holding a payload, its signature
 * and an application id under snake_case JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleIabAuthorizationRequestBodyDTO(
        @Json(name = "payload")
        val payload: String,
        @Json(name = "signature")
        val signature: String,
        @Json(name = "application_id")
        val applicationId: String
)
