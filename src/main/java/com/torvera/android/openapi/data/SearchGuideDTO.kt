/*
 * Models one search guide entry as JSON; properties typed nullable may be absent or null, and the
 * others must be present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchGuideDTO(
    @Json(name = "type")
    val type: SearchGuideType,
    @Json(name = "keyword")
    val keyword: String?,
    @Json(name = "color")
    val color: String,
    @Json(name = "suggestion")
    val suggestion: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "suggestion_type")
    val suggestionType: String
) {
    /**
     * Only this one constant exists, so Moshi's enum handling rejects any other type string while
     * parsing.
     */
    enum class SearchGuideType(private val value: String) {
        @Json(name = "search/search_guide")
        SEARCH_SLASH_SEARCH_GUIDE("search/search_guide")
    }
}
