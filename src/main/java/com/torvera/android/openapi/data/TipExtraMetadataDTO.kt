/*
 * Models a JSON object of reaction, like and mutual-following lists and counts; every property is
 * non-null, so each key must be present.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires all eight keys; an empty list or a zero count is accepted, but a
 * null or a missing key fails.
 */
@JsonClass(generateAdapter = true)
data class TipExtraMetadataDTO(
    @Json(name = "current_user_reactions") val currentUserReactions: List<String>,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
    @Json(name = "relevant_reacters") val relevantReacters: List<UserThumbnailDTO>,
    @Json(name = "likes_count") val likesCount: Int,
    @Json(name = "liked_by_current_user") val likedByCurrentUser: Boolean,
    @Json(name = "relevant_likers") val relevantLikers: List<UserThumbnailDTO>,
    @Json(name = "relevant_mutual_followings") val relevantMutualFollowings: List<UserThumbnailDTO>,
    @Json(name = "mutual_followings_count") val mutualFollowingsCount: Int
)
