/*
 * A search-result item that suggests an alternative spelling. Both text and suggestion_type are
 * required non-null strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsSpellingSuggestionDTO(
    @Json(name = "type") override val type: SearchResultsItemType,
    @Json(name = "text") val text: String,
    @Json(name = "suggestion_type") val suggestionType: String
) : SearchResultsItemDTO
