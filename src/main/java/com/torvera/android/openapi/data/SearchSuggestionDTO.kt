/*
 * Holds one search suggestion: its query text and its suggestion type, both required non-null
 * strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionDTO(
    @Json(name = "query")
    val query: String,
    @Json(name = "suggestion_type")
    val suggestionType: String
)
