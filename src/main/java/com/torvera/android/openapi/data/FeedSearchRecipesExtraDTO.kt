/*
 * Side data of a recipe search page: the query the server built, the bookmarked recipe ids,
 * follower and followee user ids, reactions and search variations.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven fields are non-null, so a page missing any one of them fails parsing.
 */
@JsonClass(generateAdapter = true)
data class FeedSearchRecipesExtraDTO(
    @Json(name = "bookmarked_recipe_ids") val bookmarkedRecipeIds: List<Int>,
    @Json(name = "constructed_query") val constructedQuery: String,
    @Json(name = "follower_user_ids") val followerUserIds: List<Int>,
    @Json(name = "followee_user_ids") val followeeUserIds: List<Int>,
    @Json(name = "current_user_reactions") val currentUserReactions: List<ReactionDTO>,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
    @Json(name = "search_variations") val searchVariations: List<SearchVariationDTO>,
)
