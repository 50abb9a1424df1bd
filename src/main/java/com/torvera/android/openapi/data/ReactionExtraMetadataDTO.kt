/*
 * Groups three non-null lists bound to snake_case JSON keys: strings for current_user_reactions,
 * ReactionCountDTO entries and UserThumbnailDTO entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReactionExtraMetadataDTO(
  @Json(name = "current_user_reactions")
  val currentUserReactions: List<String>,
  @Json(name = "reaction_counts")
  val reactionCounts: List<ReactionCountDTO>,
  @Json(name = "relevant_reacters")
  val relevantReacters: List<UserThumbnailDTO>
)
