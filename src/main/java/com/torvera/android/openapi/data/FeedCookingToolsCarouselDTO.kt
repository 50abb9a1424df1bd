/*
 * Carries one cooking-tools carousel of a feed page, as Moshi reads it: a title, a variations
 * title, a call-to-action label and its tools.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails when "variations_title", "cta_title" or any other field here is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class FeedCookingToolsCarouselDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "variations_title") val variationsTitle: String,
    @Json(name = "cta_title") val ctaTitle: String,
    @Json(name = "tools") val tools: List<FeedCookingToolDTO>,
)
