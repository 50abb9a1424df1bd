/*
 * Holds one cursor-paginated feed page together with the side data its items need. That side data
 * is the ids of bookmarked recipes, followers, followees and followed cookbooks, plus reactions
 * and reaction counts.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only before, after, next_cursor, total_unseen_items_count and feed_seen may be absent or null;
 * any other missing field fails parsing. Moshi cannot build an adapter for an interface, so
 * reading "data" needs an adapter for FeedItemExtraDTO in the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class FeedItemsResultExtraDTO(
    @Json(name = "before") val before: String?,
    @Json(name = "after") val after: String?,
    @Json(name = "next_cursor") val nextCursor: String?,
    @Json(name = "limit") val limit: Int,
    @Json(name = "links") val links: CursorPaginationLinksDTO,
    @Json(name = "data") val data: List<FeedItemExtraDTO>,
    @Json(name = "bookmarked_recipe_ids") val bookmarkedRecipeIds: List<Int>,
    @Json(name = "follower_user_ids") val followerUserIds: List<Int>,
    @Json(name = "followee_user_ids") val followeeUserIds: List<Int>,
    @Json(name = "followee_cookbook_unguessable_ids") val followeeCookbookUnguessableIds: List<String>,
    @Json(name = "total_unseen_items_count") val totalUnseenItemsCount: Int?,
    @Json(name = "feed_seen") val feedSeen: Boolean?,
    @Json(name = "current_user_reactions") val currentUserReactions: List<ReactionDTO>,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
)
