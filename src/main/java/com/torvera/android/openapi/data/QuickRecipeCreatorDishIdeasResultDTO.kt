/*
 * Wraps the list of dish ideas under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorDishIdeasResultDTO(
    @Json(name = "result") val result: List<QuickRecipeCreatorDishIdeasDTO>
)
