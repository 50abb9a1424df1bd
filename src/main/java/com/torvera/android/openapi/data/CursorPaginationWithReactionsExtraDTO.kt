/*
 * Holds cursor paging state together with the currentUserReactions and reactionCounts lists. Only
 * before, after and next_cursor are nullable, and limit, links and both lists must be present.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursorPaginationWithReactionsExtraDTO(
    @Json(name = "before") val before: String?,
    @Json(name = "after") val after: String?,
    @Json(name = "next_cursor") val nextCursor: String?,
    @Json(name = "limit") val limit: Int,
    @Json(name = "links") val links: CursorPaginationLinksDTO,
    @Json(name = "current_user_reactions") val currentUserReactions: List<ReactionDTO>,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
)
