/*
 * Carries cursor paging state plus comment and reaction totals for a page.
 * @JsonClass(generateAdapter = true) makes Moshi use the matching
 * CursorPaginationWithReactionsAndCommentCountsExtraDTOJsonAdapter, and only the three cursor
 * strings may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursorPaginationWithReactionsAndCommentCountsExtraDTO(
    @Json(name = "before") val before: String?,
    @Json(name = "after") val after: String?,
    @Json(name = "next_cursor") val nextCursor: String?,
    @Json(name = "limit") val limit: Int,
    @Json(name = "links") val links: CursorPaginationLinksDTO,
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "comments_count") val commentsCount: Int,
    @Json(name = "current_user_reactions") val currentUserReactions: List<ReactionDTO>,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
)
