/*
 * Carries one search-history entry, a keyword and its occurred_at string, both nullable, for Moshi
 * JSON mapping.
 */
package com.torvera.android.network.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalSearchHistoryItemDto(
    @Json(name = "keyword")
    val keyword: String?,

    @Json(name = "occurred_at")
    val occurredAt: String?
)
