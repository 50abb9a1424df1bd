/*
 * Holds a non-null list of RecipeDTO under "result" and an
 * OffsetPaginationWithRecipeSearchExtraDTO under "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeWithContextualRecipeSearchMetadataResultDTO(
    @Json(name = "result")
    val result: List<RecipeDTO>,
    @Json(name = "extra")
    val extra: OffsetPaginationWithRecipeSearchExtraDTO
)
