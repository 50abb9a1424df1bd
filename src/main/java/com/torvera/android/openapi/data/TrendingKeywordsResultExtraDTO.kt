/*
 * Extra data of a trending-keywords result: its title and update time, both required, with the
 * time kept as a string.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingKeywordsResultExtraDTO(
    @Json(name = "title") val title: String,
    @Json(name = "updated_at") val updatedAt: String,
)
