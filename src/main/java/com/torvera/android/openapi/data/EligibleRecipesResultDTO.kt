/*
 * Holds one page of recipe previews together with the offset pagination data returned alongside
 * them.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleRecipesResultDTO(
    @Json(name = "result") val result: List<RecipePreviewDTO>,
    @Json(name = "extra") val extra: OffsetPaginationExtraDTO
)
