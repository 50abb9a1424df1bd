/*
 * A tip with its author, an optional title, description and cover image, and a list of images; id,
 * user and images must be present in the JSON.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrichedTipDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "main_description") val mainDescription: String?,
    @Json(name = "cover_image") val coverImage: ImageDTO?,
    @Json(name = "images") val images: List<ImageDTO>
)
