/*
 * Holds one JSON entry with three required strings and an image that may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliciousWayDTO(
    @Json(name = "query")
    val query: String,
    @Json(name = "delicious_way")
    val deliciousWay: String,
    @Json(name = "recommended_query")
    val recommendedQuery: String,
    @Json(name = "image")
    val image: ImageDTO?,
)
