/*
 * Moshi model of a related search, where search_keywords must be present as a list of strings.
 */
package com.torvera.android.activities.datasource.reciperelatedsearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeRelatedSearch(
    @Json(name = "search_keywords")
    val searchKeywords: List<String>
)
