/*
 * Holds three optional integer lists, each defaulting to null when its JSON key is absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultBreakpointPositionsDTO(
    @Json(name = "bookmarks") val bookmarks: List<Int>? = null,
    @Json(name = "premium_teaser") val premiumTeaser: List<Int>? = null,
    @Json(name = "visual_guides") val visualGuides: List<Int>? = null
)
