/*
 * Immutable search-result entry that pairs a keyword and a suggestion string with a list of recipe
 * previews, mapped by Moshi to JSON keys of the same names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsExpandedQ2qDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "keyword")
    val keyword: String,
    @Json(name = "suggestion")
    val suggestion: String,
    @Json(name = "recipes")
    val recipes: List<RecipePreviewDTO>,
) : SearchResultsItemDTO
