package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import searchresults.SearchResultsItemType

/**
 * A list item that carries only its type tag.
 */
@JsonClass(generateAdapter = true)
data class SearchResultsAddRecipePromptDTO(
    @Json(name = "type") val type: SearchResultsItemType
) : SearchResultsItemDTO
