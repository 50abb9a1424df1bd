/*
 * Declares the JSON shape of a bookmark: its own id plus a nested recipe object carrying only the
 * recipe id.
 */
package com.torvera.android.activities.datastore.usersbookmarks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
    @Json(name = "id")
    val id: Long,
    @Json(name = "recipe")
    val recipe: Recipe,
) {

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
    )
}
