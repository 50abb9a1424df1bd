/*
 * Extends the cursor pagination fields with reaction and follow data: a total reacter count, a
 * list of per-reaction counts and two lists of user ids, all non-null. It keeps the shared
 * nullable cursors and the required limit and links.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CursorPaginationWithReactersAndFollowExtraDTO(
  @Json(name = "before")
  val before: String?,
  @Json(name = "after")
  val after: String?,
  @Json(name = "next_cursor")
  val nextCursor: String?,
  @Json(name = "limit")
  val limit: Int,
  @Json(name = "links")
  public val links: CursorPaginationLinksDTO,
  @Json(name = "total_reacters_count")
  public val totalReactersCount: Int,
  @Json(name = "reaction_counts")
  public val reactionCounts: List<ReactionCountDTO>,
  @Json(name = "follower_user_ids")
  public val followerUserIds: List<Int>,
  @Json(name = "followee_user_ids")
  public val followeeUserIds: List<Int>
)
