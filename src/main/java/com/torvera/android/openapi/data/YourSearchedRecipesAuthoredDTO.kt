/*
 * Implements YourSearchedRecipesItemDTO with seven properties, each mapped by @Json to its
 * snake_case JSON key; type, id and userId are non-null, while title, both image offsets and image
 * may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YourSearchedRecipesAuthoredDTO(
    @Json(name = "type")
    override val type: YourSearchedRecipesItemTypeDTO,
    @Json(name = "id")
    override val id: Int,
    @Json(name = "title")
    override val title: String?,
    @Json(name = "user_id")
    override val userId: Int,
    @Json(name = "image_vertical_offset")
    override val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset")
    override val imageHorizontalOffset: Float?,
    @Json(name = "image")
    override val image: ImageDTO?,
) : YourSearchedRecipesItemDTO
