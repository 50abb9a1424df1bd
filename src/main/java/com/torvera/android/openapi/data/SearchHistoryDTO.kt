/*
 * Models one search history entry as JSON: type, keyword and occurred_at are required, while image
 * and new_recipes_count may be absent or null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistoryDTO(
    @Json(name = "type")
    val type: SearchHistoryType,
    @Json(name = "keyword")
    val keyword: String,
    @Json(name = "occurred_at")
    val occurredAt: String,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "new_recipes_count")
    val newRecipesCount: String?
) {
    /**
     * Its single constant makes any other type string a parse error.
     */
    enum class SearchHistoryType(private val value: String) {
        @Json(name = "search/search_history")
        SEARCH_SLASH_SEARCH_HISTORY("search/search_history")
    }
}
