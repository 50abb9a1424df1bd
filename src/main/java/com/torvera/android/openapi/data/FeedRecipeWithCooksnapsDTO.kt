/*
 * Holds a recipe feed item with its cooksnap previews, their count, a required user and an
 * optional title and image. The @Json names fix each JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedRecipeWithCooksnapsDTO(
    @Json(name = "id") override val id: Int,
    @Json(name = "type") override val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "cooksnaps") val cooksnaps: List<CooksnapPreviewDTO>,
    @Json(name = "cooksnaps_count") val cooksnapsCount: Int,
    @Json(name = "user") val user: FeedUserDTO,
    @Json(name = "image") val image: ImageDTO?
) : FeedItemExtraDTO
