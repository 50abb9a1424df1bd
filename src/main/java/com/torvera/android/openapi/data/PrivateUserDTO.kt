/*
 * Describes one user account as a JSON object. Every property binds to the snake_case key in its
 * Json annotation, and fields such as premium_access_started_at stay as plain, unparsed strings.
 * Images, geolocation and the last premium account are decoded by their own types. The data class
 * gives equality, hashing and copy over all 26 properties.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * Non-null properties such as id, href and torveraId must be present and non-null. Nullable ones
 * may be absent or null. Decoding href relies on the Moshi instance supplying an adapter for
 * java.net.URI.
 */
@JsonClass(generateAdapter = true)
data class PrivateUserDTO(
    @Json(name = "type") val type: UserType,
    @Json(name = "premium") val premium: Boolean,
    @Json(name = "premium_access_started_at") val premiumAccessStartedAt: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "bookmarks_count") val bookmarksCount: Int,
    @Json(name = "last_premium_account") val lastPremiumAccount: LastPremiumAccountDTO?,
    @Json(name = "registered") val registered: Boolean,
    @Json(name = "is_ps_ready_user") val isPsReadyUser: Boolean,
    @Json(name = "is_2d7s_user") val is2d7sUser: Boolean,
    @Json(name = "last_published_at") val lastPublishedAt: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "profile_message") val profileMessage: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "background_image") val backgroundImage: ImageDTO?,
    @Json(name = "recipe_count") val recipeCount: Int?,
    @Json(name = "follower_count") val followerCount: Int?,
    @Json(name = "followee_count") val followeeCount: Int?,
    @Json(name = "href") val href: URI,
    @Json(name = "staff") val staff: Boolean,
    @Json(name = "draft_recipes_count") val draftRecipesCount: Int,
    @Json(name = "geolocation") val geolocation: GeolocationDTO?,
    @Json(name = "torvera_id") val torveraId: String,
    @Json(name = "published_cooksnaps_count") val publishedCooksnapsCount: Int,
    @Json(name = "published_tips_count") val publishedTipsCount: Int
) {
    // The wire name comes from the Json annotation on the constant. With a single constant, any
    // "type" other than "private_user" makes Moshi's enum decoding throw, so the whole user fails
    // to decode.
    enum class UserType(private val value: String) {
        @Json(name = "private_user")
        PRIVATE_USER("private_user")
    }
}
