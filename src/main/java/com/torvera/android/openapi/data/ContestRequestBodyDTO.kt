/*
 * Request body sending one recipe id under recipe_id, serialized with Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestRequestBodyDTO(
    @Json(name = "recipe_id") val recipeId: Int,
)
