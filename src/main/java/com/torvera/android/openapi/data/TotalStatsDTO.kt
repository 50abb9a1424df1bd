/*
 * Carries three integer counts, views, bookmarks and prints, each required as a non-null JSON
 * number.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalStatsDTO(
    @Json(name = "views")
    val views: Int,
    @Json(name = "bookmarks")
    val bookmarks: Int,
    @Json(name = "prints")
    val prints: Int
)
