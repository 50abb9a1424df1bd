/*
 * Holds a response body whose only field is a required uuid string.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UuidResponse(
    @Json(
        name = "uuid",
    ) val uuid: String,
)
