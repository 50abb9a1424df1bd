/*
 * Wraps one page of library recipes in `result` together with its `extra` metadata, and both are
 * required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryRecipesResultDTO(
    @Json(name = "result")
    val result: List<LibraryRecipeDTO>,
    @Json(name = "extra")
    val extra: LibraryRecipesExtraDTO
)
