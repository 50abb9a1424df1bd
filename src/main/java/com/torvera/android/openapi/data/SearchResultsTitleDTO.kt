/*
 * Models a titled heading item of search results whose section is one of two fixed JSON strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsTitleDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "title")
    val title: String,
    @Json(name = "section")
    val section: Section,
) : SearchResultsItemDTO {
    enum class Section(private val value: String) {
        @Json(name = "top_list")
        TOP_LIST("top_list"),
        @Json(name = "best_of_the_rest")
        BEST_OF_THE_REST("best_of_the_rest")
    }
}
