/*
 * Holds the recipe-and-author previews under "result" plus the required "extra" object, both
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSearchRecipesResultDTO(
    @Json(name = "result")
    val result: List<RecipeAndAuthorPreviewDTO>,

    @Json(name = "extra")
    val extra: FeedSearchRecipesExtraDTO
)
