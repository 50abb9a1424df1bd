/*
 * A SearchResultsItemDTO whose only field is a required "type" value, bound to JSON by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsAddRecipePromptDTO(
    @Json(name = "type") override val type: SearchResultsItemType
) : SearchResultsItemDTO
