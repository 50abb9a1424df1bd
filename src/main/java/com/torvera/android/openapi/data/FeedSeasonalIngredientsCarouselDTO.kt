/*
 * A feed item extra for a titled carousel, carrying the FeedItemExtraDTO id and type, a cta_title
 * and seasonal_ingredients, a list of FeedSeasonalIngredientPreviewDTO entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSeasonalIngredientsCarouselDTO(
    @Json(name = "id")
    override val id: Int,

    @Json(name = "type")
    override val type: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "cta_title")
    val ctaTitle: String,

    @Json(name = "seasonal_ingredients")
    val seasonalIngredients: List<FeedSeasonalIngredientPreviewDTO>
) : FeedItemExtraDTO
