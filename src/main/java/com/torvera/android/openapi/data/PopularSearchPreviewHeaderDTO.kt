/*
 * Describes a popular-search preview header: a fixed type tag, an ImageDTO and three required text
 * fields, each bound to a snake_case JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearchPreviewHeaderDTO(
    @Json(name = "type")
    val type: PopularSearchPreviewHeaderType,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "call_to_action")
    val callToAction: String
) {
    /**
     * Holds a single constant, so only "popular_search_preview_header" maps to a value.
     */
    enum class PopularSearchPreviewHeaderType(
        private val value: String
    ) {
        @Json(name = "popular_search_preview_header")
        POPULAR_SEARCH_PREVIEW_HEADER("popular_search_preview_header"),
    }
}
