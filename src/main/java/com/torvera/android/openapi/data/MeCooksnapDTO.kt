/*
 * Maps six snake_case JSON keys onto Kotlin properties through @Json names; recipeTitle is the
 * only nullable property, and the rest are non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeCooksnapDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "recipe_id")
    val recipeId: Int,
    @Json(name = "recipe_title")
    val recipeTitle: String?,
    @Json(name = "recipe_available")
    val recipeAvailable: Boolean,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "created_at")
    val createdAt: String,
)
