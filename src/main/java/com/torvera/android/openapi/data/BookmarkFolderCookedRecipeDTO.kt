/*
 * Wraps one required library recipe preview, read from and written to the JSON key library_recipe.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFolderCookedRecipeDTO(
  @Json(name = "library_recipe")
  val libraryRecipe: LibraryRecipePreviewDTO,
)
