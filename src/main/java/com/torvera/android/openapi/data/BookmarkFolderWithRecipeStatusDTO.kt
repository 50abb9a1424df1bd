/*
 * Describes one bookmark folder: its id, name and recipe count, plus whether a given recipe is
 * already in it.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFolderWithRecipeStatusDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "recipes_count")
    val recipesCount: Int,
    @Json(name = "is_recipe_included")
    val isRecipeIncluded: Boolean,
)
