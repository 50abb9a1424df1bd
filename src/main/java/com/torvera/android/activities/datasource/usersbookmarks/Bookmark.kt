/*
 * Holds a bookmark's id and the id of its recipe, which Moshi maps from the JSON keys id and
 * recipe.id.
 */
package com.torvera.android.activities.datasource.usersbookmarks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe") val recipe: Recipe
) {

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long
    )
}
