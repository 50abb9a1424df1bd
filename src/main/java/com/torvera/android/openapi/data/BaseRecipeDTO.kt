/*
 * Holds one recipe decoded from JSON by Moshi, with each property bound to its snake_case key
 * through @Json. Nested objects and lists decode into their own DTO types, and timestamps stay as
 * raw strings, so nothing here parses or checks values.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * Codegen builds the adapter at compile time. Non-null properties such as id, createdAt, user and
 * every list must be present and non-null in the JSON, or decoding throws JsonDataException.
 * Nullable ones become null when missing. Moshi has no built-in adapter for java.net.URI, so href
 * needs one registered.
 */
@JsonClass(generateAdapter = true)
data class BaseRecipeDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "story") val story: String?,
    @Json(name = "serving") val serving: String?,
    @Json(name = "cooking_time") val cookingTime: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "href") val href: URI,
    @Json(name = "edited_at") val editedAt: String,
    @Json(name = "bookmarks_count") val bookmarksCount: Int,
    @Json(name = "view_count") val viewCount: Int?,
    @Json(name = "feedbacks_count") val feedbacksCount: Int,
    @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
    @Json(name = "cooksnaps_count") val cooksnapsCount: Int,
    @Json(name = "steps") val steps: List<StepDTO>,
    @Json(name = "ingredients") val ingredients: List<IngredientDTO>,
    @Json(name = "user") val user: UserDTO,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "origin") val origin: GeolocationDTO?,
    @Json(name = "advice") val advice: String?,
    @Json(name = "mentions") val mentions: List<MentionDTO>,
    @Json(name = "original_copy") val originalCopy: Int?,
    @Json(name = "hall_of_fame") val hallOfFame: Boolean,
    @Json(name = "comments_count") val commentsCount: Int,
    @Json(name = "search_category_keywords") val searchCategoryKeywords: List<SearchCategoryKeywordDTO>,
    @Json(name = "recipe_categories") val recipeCategories: List<RecipeCategoryDTO>,
    @Json(name = "country") val country: String,
    @Json(name = "language") val language: String
)
