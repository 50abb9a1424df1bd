/*
 * Wraps a list of activity log entries as the single JSON field "events".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityLogRequestBodyDTO(
    @Json(name = "events") val events: List<ActivityLogDTO>,
)
