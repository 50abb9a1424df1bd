/*
 * Describes one search preview entry: a required image, an optional cooksnappers count and
 * optional preview images, and a type tag with one constant, read from the JSON string
 * "premium/search_preview".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumSearchPreviewDTO(
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "cooksnappers_count") val cooksnappersCount: Int?,
    @Json(name = "cooksnappers_preview") val cooksnappersPreview: List<ImageDTO>?,
    @Json(name = "type") val type: PremiumSearchPreviewType,
) {
    enum class PremiumSearchPreviewType(private val value: String) {
        @Json(name = "premium/search_preview")
        PREMIUM_SLASH_SEARCH_PREVIEW("premium/search_preview");
    }
}
