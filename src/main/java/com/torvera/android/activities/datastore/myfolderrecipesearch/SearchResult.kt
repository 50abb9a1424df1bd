/*
 * Holds one search response: a total count and the matched recipes, each reduced to its id, as
 * Moshi-generated adapter targets.
 */
package com.torvera.android.activities.datastore.myfolderrecipesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "count")
    val count: Int,
    @Json(name = "recipes")
    val recipes: List<Recipe>,
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
    )
}
