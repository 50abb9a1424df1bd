/*
 * One seasonal-recipes carousel of a feed: a title, an optional subtitle and search query, a
 * call-to-action label and its recipes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only subtitle and search_query may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class FeedSeasonalRecipesCarouselDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "search_query") val searchQuery: String?,
    @Json(name = "cta_title") val ctaTitle: String,
    @Json(name = "recipes") val recipes: List<FeedSeasonalRecipeDTO>,
)
