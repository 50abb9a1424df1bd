/*
 * Holds a user profile read from JSON: identity, optional details, follower and content counts,
 * three Boolean flags, and lists of recipes, cooksnaps and tips.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only name, profile_message, location, image and affiliation_name are nullable. Every other
 * field, including each count, flag and list, must be present and non-null for Moshi to build the
 * object.
 */
@JsonClass(generateAdapter = true)
data class UserProfileDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "torvera_id") val torveraId: String,
    @Json(name = "name") val name: String?,
    @Json(name = "profile_message") val profileMessage: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "affiliation_name") val affiliationName: String?,
    @Json(name = "followers_count") val followersCount: Int,
    @Json(name = "followees_count") val followeesCount: Int,
    @Json(name = "published_cooksnaps_count") val publishedCooksnapsCount: Int,
    @Json(name = "published_tips_count") val publishedTipsCount: Int,
    @Json(name = "published_recipes_count") val publishedRecipesCount: Int,
    @Json(name = "premium") val premium: Boolean,
    @Json(name = "followed_by_current_user") val followedByCurrentUser: Boolean,
    @Json(name = "user_follows_me") val userFollowsMe: Boolean,
    @Json(name = "recipes") val recipes: List<RecipePreviewInUserProfileDTO>,
    @Json(name = "cooksnaps") val cooksnaps: List<CooksnapDTO>,
    @Json(name = "tips") val tips: List<TipPreviewDTO>,
)
