/*
 * Holds a recipe total count as a string read from "total_count".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecipesCountDTO(
    @Json(name = "total_count") val totalCount: String
)
