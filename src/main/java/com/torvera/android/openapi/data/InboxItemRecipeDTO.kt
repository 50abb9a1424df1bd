/*
 * Describes one recipe entry among the kinds of extra payload an inbox item can carry, mapped to
 * JSON by Moshi. Each @Json name gives the snake_case key for its camelCase property, and
 * InboxItemRecipeDTOJsonAdapter reads and writes the class field by field.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * Properties typed without ? are required: the adapter throws when such a key is missing or null.
 * Absent nullable keys simply become null.
 */
@JsonClass(generateAdapter = true)
data class InboxItemRecipeDTO(
    @Json(name = "type") override val type: String,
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
    @Json(name = "origin") val origin: GeolocationDTO?
) : InboxItemExtraDTO
