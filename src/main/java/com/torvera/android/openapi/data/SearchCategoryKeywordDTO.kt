/*
 * One search category keyword: a fixed type tag, a numeric id and a name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryKeywordDTO(
    @Json(name = "type")
    val type: SearchCategoryKeywordType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
) {
    enum class SearchCategoryKeywordType(private val value: String) {
        @Json(name = "search_category_keyword")
        SEARCH_CATEGORY_KEYWORD("search_category_keyword"),
    }
}
