/*
 * Holds a required integer id, ingredient list and user thumbnail, plus an optional title and
 * image, which Moshi maps to the JSON keys of the same names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarRecipeDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "ingredients")
    val ingredients: List<IngredientDTO>,
    @Json(name = "user")
    val user: UserThumbnailDTO,
    @Json(name = "image")
    val image: ImageDTO?
)
