/*
 * Models one repertoire carousel as a FeedItemExtraDTO, overriding its id and type. Every property
 * is non-null, so its JSON adapter rejects a missing or null key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedMyRepertoireCarouselDTO(
    @Json(name = "id") override val id: Int,
    @Json(name = "type") override val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "recipes_title") val recipesTitle: String,
    @Json(name = "cta_title") val ctaTitle: String,
    @Json(name = "keywords") val keywords: List<FeedMyRepertoireKeywordDTO>,
) : FeedItemExtraDTO
