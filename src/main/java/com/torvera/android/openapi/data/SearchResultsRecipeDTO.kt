/*
 * Holds one recipe entry from search results, mapping snake_case JSON keys to Kotlin properties.
 * The codegen annotation links it to SearchResultsRecipeDTOJsonAdapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-nullable properties such as id, ingredients and cooksnapsCount must be present and non-null
 * in the JSON. Nullable ones become null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class SearchResultsRecipeDTO(
    @Json(name = "type") override val type: SearchResultsItemType,
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "ingredients") val ingredients: List<IngredientDTO>,
    @Json(name = "user") val user: SearchResultsUserDTO,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "bookmarked") val bookmarked: Boolean,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "hall_of_fame") val hallOfFame: Boolean,
    @Json(name = "story") val story: String?,
    @Json(name = "cooking_time") val cookingTime: String?,
    @Json(name = "cooksnaps_count") val cooksnapsCount: Int,
    @Json(name = "serving") val serving: String?,
    @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
) : SearchResultsItemDTO
