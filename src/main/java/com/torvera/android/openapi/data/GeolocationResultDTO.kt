/*
 * Wraps a required, non-null list of GeolocationDTO entries under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GeolocationResultDTO(
    @Json(name = "result")
    public val result: List<GeolocationDTO>,
)
