/*
 * Carries the YourSearchedRecipesItemDTO properties plus a required recipeId that the interface
 * does not declare. Each @Json name gives the snake_case key used in JSON. type, id, userId and
 * recipeId are non-null; the rest may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YourSearchedRecipesCooksnappedDTO(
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
    @Json(name = "recipe_id")
    val recipeId: Int,
) : YourSearchedRecipesItemDTO
