/*
 * A related-search result whose search_keywords list must be present and non-null.
 */
package com.torvera.android.activities.datastore.reciperelatedsearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeRelatedSearch(
    @Json(name = "search_keywords")
    val searchKeywords: List<String>
)
