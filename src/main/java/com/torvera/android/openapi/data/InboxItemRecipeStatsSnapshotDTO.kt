/*
 * Carries a stats snapshot extra for an inbox item: its type tag plus view and bookmark counts,
 * all three required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxItemRecipeStatsSnapshotDTO(
    @Json(name = "type") override val type: String,
    @Json(name = "views_count") val viewsCount: Int,
    @Json(name = "bookmarks_count") val bookmarksCount: Int
) : InboxItemExtraDTO
