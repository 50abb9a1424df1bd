/*
 * Describes a JSON object holding a numeric id and a nested recipe object from which only the id
 * is kept.
 */
package com.torvera.android.activities.datastore.bookmarktagrecipe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkTagRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe") val recipe: Recipe
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
    )
}
