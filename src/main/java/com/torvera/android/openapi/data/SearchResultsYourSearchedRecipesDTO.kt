/*
 * Holds a your-searched-recipes entry of search results: its item type, a title, a list of items
 * and the has_more flag, overriding type from SearchResultsItemDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsYourSearchedRecipesDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "title")
    val title: String,
    @Json(name = "items")
    val items: List<YourSearchedRecipesItemDTO>,
    @Json(name = "has_more")
    val hasMore: Boolean
) : SearchResultsItemDTO
