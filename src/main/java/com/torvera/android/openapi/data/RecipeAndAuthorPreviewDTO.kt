/*
 * Moshi model of a recipe preview together with its author. id, user_id, user, country and
 * language must be present and non-null. The rest may be absent or null, and published_at stays a
 * raw string.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeAndAuthorPreviewDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "country") val country: String,
    @Json(name = "language") val language: String,
)
