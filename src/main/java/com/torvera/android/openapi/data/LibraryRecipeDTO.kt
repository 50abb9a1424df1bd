/*
 * A recipe in the user's library, with its author, cooksnap thumbnails, ingredients and counts. It
 * also carries timestamps for visiting, publishing, authoring, saving, cooking and cooksnapping,
 * each nullable. Every timestamp stays a string, and nothing here parses it.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Required are id, author, cooksnaps, created_at, updated_at, ingredients, both cooksnap counts
 * and hall_of_fame. Moshi's adapter fails if one of these is missing or null. Every other field
 * may be absent and then becomes null.
 */
@JsonClass(generateAdapter = true)
data class LibraryRecipeDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "author") val author: UserThumbnailDTO,
    @Json(name = "cooksnaps") val cooksnaps: List<CooksnapThumbnailDTO>,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "visited_at") val visitedAt: String?,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "authored_at") val authoredAt: String?,
    @Json(name = "saved_at") val savedAt: String?,
    @Json(name = "cooked_at") val cookedAt: String?,
    @Json(name = "cooksnapped_at") val cooksnappedAt: String?,
    @Json(name = "story") val story: String?,
    @Json(name = "cooking_time") val cookingTime: String?,
    @Json(name = "ingredients") val ingredients: List<IngredientDTO>,
    @Json(name = "cooksnaps_count") val cooksnapsCount: Int,
    @Json(name = "my_cooksnaps_count") val myCooksnapsCount: Int,
    @Json(name = "serving") val serving: String?,
    @Json(name = "hall_of_fame") val hallOfFame: Boolean,
    @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
)
