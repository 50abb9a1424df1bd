/*
 * Groups a type tag, a positions object and three lists (premium teaser images, bookmarked
 * recipes, visual guides) for a search result breakpoint. All five are non-null and have no
 * defaults, so the adapter requires every key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultBreakpointDTO(
    @Json(name = "type") val type: SearchResultBreakpointType,
    @Json(name = "positions") val positions: SearchResultBreakpointPositionsDTO,
    @Json(name = "premium_teaser") val premiumTeaser: List<ImageDTO>,
    @Json(name = "bookmarked_recipes") val bookmarkedRecipes: List<RecipeDTO>,
    @Json(name = "visual_guides") val visualGuides: List<SearchGuideDTO>
) {
    enum class SearchResultBreakpointType(private val value: String) {
        @Json(name = "search_result_breakpoint")
        SEARCH_RESULT_BREAKPOINT("search_result_breakpoint"),
    }
}
