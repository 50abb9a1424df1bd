/*
 * A search-result item that wraps a recipe with a required subtitle; Moshi maps its three @Json
 * keys through SearchResultsPopularPromoRecipeDTOJsonAdapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsPopularPromoRecipeDTO(

    @Json(name = "type")
    override val type: SearchResultsItemType,

    @Json(name = "recipe")
    val recipe: SearchResultsRecipeDTO,

    @Json(name = "subtitle")
    val subtitle: String,

) : SearchResultsItemDTO
