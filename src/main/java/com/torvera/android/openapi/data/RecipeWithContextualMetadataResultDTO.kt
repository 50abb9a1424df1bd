/*
 * Pairs a required RecipeDTO result with required extra contextual metadata, under the JSON keys
 * result and extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeWithContextualMetadataResultDTO(
    @param:Json(name = "result")
    val result: RecipeDTO,
    @param:Json(name = "extra")
    val extra: BaseRecipeWithContextualMetadataResultExtraDTO
)
