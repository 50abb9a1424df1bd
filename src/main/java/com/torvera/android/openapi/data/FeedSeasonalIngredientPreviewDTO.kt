/*
 * One seasonal ingredient as a feed item extra, carrying the FeedItemExtraDTO id and type plus a
 * name, an image and recipe previews. recipesCount is separate and never checked against recipes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSeasonalIngredientPreviewDTO(
    @Json(name = "id")
    override val id: Int,

    @Json(name = "type")
    override val type: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "image")
    val image: ImageDTO,

    @Json(name = "recipes")
    val recipes: List<RecipePreviewDTO>,

    @Json(name = "recipes_count")
    val recipesCount: Int
) : FeedItemExtraDTO
