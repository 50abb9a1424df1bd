/*
 * Wraps a map from String keys to Int values under the JSON key "views".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipesViewsBreakdownDTO(
    @Json(name = "views")
    val views: Map<String, Int>
)
