/*
 * Wraps the notification preferences in a single result field, the JSON response envelope.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesResultDTO(
    @Json(name = "result")
    val result: NotificationPreferencesDTO,
)
