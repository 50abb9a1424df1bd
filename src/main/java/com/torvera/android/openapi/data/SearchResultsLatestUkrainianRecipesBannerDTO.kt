/*
 * Search-result entry with no payload beyond its type, so its JSON object holds only the "type"
 * key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsLatestUkrainianRecipesBannerDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
) : SearchResultsItemDTO
