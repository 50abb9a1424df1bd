/*
 * Nests a SearchQueryDTO under the top-level JSON key search_query.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryWrapperDTO(
    @Json(name = "search_query")
    val searchQuery: SearchQueryDTO
)
