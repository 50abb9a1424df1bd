/*
 * Models one page of translated recipe previews for Moshi: a total count, paging links and a
 * string-keyed map of previews, all of them required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffsetPaginationWithTranslatedRecipesExtraDTO(
	@Json(name = "total_count") val totalCount: Int,
	@Json(name = "links") val links: OffsetPaginationLinksDTO,
	@Json(name = "translated_recipes") val translatedRecipes: Map<String, TranslatedRecipePreviewDTO>
)
