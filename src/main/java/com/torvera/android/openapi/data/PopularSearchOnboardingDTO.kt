/*
 * Models one popular-search onboarding block: a fixed type tag, three texts, a rank flag and
 * recipe previews, all required and mapped from snake_case keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearchOnboardingDTO(
    @Json(name = "type")
    val type: PopularSearchOnboardingType,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "call_to_action")
    val callToAction: String,
    @Json(name = "rank_status")
    val rankStatus: Boolean,
    @Json(name = "recipes_preview")
    val recipesPreview: List<RecipePreviewDTO>
) {
    /**
     * With only one constant, no "type" string other than popular_search_onboarding can be read
     * into this enum.
     */
    enum class PopularSearchOnboardingType(
        private val value: String
    ) {
        @Json(name = "popular_search_onboarding")
        POPULAR_SEARCH_ONBOARDING("popular_search_onboarding"),
    }
}
