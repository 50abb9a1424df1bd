/*
 * Holds the extra block of a library recipe listing: a total count, pagination links, translated
 * recipe previews by string key, and two lists of recipe ids.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryRecipesExtraDTO(
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "links")
    val links: OffsetPaginationLinksDTO,
    @Json(name = "translated_recipes")
    val translatedRecipes: Map<String, TranslatedRecipePreviewDTO>,
    @Json(name = "bookmarked_recipe_ids")
    val bookmarkedRecipeIds: List<Int>,
    @Json(name = "goto_recipe_ids")
    val gotoRecipeIds: List<Int>
)
