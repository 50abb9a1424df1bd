/*
 * Request body for a recipe visit, holding an optional find method and timestamp, both as plain
 * strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeVisitRequestBodyDTO(
    @param:Json(name = "find_method")
    val findMethod: String?,
    @param:Json(name = "timestamp")
    val timestamp: String?
)
