/*
 * A premium recipe search result holding its item type, recipe, cooksnap count, optional rank and
 * cooksnap previews.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Of the five properties, only rank may be null.
 */
@JsonClass(generateAdapter = true)
data class SearchResultsPremiumRecipeDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,

    @Json(name = "recipe")
    val recipe: SearchResultsRecipeDTO,

    @Json(name = "cooksnaps_count")
    val cooksnapsCount: Int,

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "cooksnap_previews")
    val cooksnapPreviews: List<CooksnapPreviewDTO>
) : SearchResultsItemDTO
