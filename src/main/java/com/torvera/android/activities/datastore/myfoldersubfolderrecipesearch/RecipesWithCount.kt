/*
 * Holds one page of search results: matched recipes plus the count field from the response.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipesWithCount(
    @Json(name = "count") val count: Int,
    @Json(name = "recipes") val recipes: List<Recipe>,
)
