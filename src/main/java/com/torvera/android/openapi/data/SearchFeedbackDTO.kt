/*
 * Search feedback record with five required string fields; page and per_page are strings here, not
 * numbers.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFeedbackDTO(
    @Json(name = "query")
    val query: String,
    @Json(name = "per_page")
    val perPage: String,
    @Json(name = "page")
    val page: String,
    @Json(name = "feedback")
    val feedback: String,
    @Json(name = "order")
    val order: String,
)
