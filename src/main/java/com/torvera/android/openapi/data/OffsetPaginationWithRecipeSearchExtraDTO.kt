/*
 * Models one page of recipe search results for Moshi, with a total count, paging links, search
 * extras such as spelling suggestions and common ingredients, and optional bookmarked and popular
 * recipe data.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * popularCooksnapPreviews is the only parameter with a default value, null, which the adapter
 * reaches through a bitmask when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class OffsetPaginationWithRecipeSearchExtraDTO(
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "links") val links: OffsetPaginationLinksDTO,
    @Json(name = "spelling_suggestions") val spellingSuggestions: List<String>,
    @Json(name = "common_ingredients") val commonIngredients: List<String>,
    @Json(name = "query_type") val queryType: String?,
    @Json(name = "bookmarked_recipes") val bookmarkedRecipes: List<RecipeDTO>,
    @Json(name = "bookmarked_recipe_ids") val bookmarkedRecipeIds: List<Int>?,
    @Json(name = "popular_recipe") val popularRecipe: RecipeDTO?,
    @Json(name = "popular_recipe_subtitle") val popularRecipeSubtitle: String?,

    @Json(name = "popular_cooksnap_previews") val popularCooksnapPreviews: List<PopularSearchRecipeWithCooksnapsDTO>? = null,
)
