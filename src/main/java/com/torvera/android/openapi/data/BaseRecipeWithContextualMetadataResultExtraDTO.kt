/*
 * Holds per-user extra data for a recipe result, such as bookmark and goto flags, reactions,
 * relevant users and a mutual-following count, mapped from snake_case JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the teaser description may be null; every other property must be present when decoded.
 */
@JsonClass(generateAdapter = true)
data class BaseRecipeWithContextualMetadataResultExtraDTO(
    @Json(name = "bookmarked")
    val bookmarked: Boolean,
    @Json(name = "goto")
    val goto: Boolean,
    @Json(name = "current_user_reactions")
    val currentUserReactions: List<String>,
    @Json(name = "reaction_counts")
    val reactionCounts: List<ReactionCountDTO>,
    @Json(name = "relevant_reacters")
    val relevantReacters: List<UserThumbnailDTO>,
    @Json(name = "relevant_mutual_followings")
    val relevantMutualFollowings: List<UserThumbnailDTO>,
    @Json(name = "mutual_followings_count")
    val mutualFollowingsCount: Int,
    @Json(name = "popular_recipe_teaser_description")
    val popularRecipeTeaserDescription: String?,
)
