/*
 * Describes one user record as it is read from and written to JSON, pairing each Kotlin property
 * with its snake_case key through @Json. Properties typed without ? must be present and non-null
 * for a read to succeed, while the nullable ones may be absent or null;
 * UserWithPremiumAttributesDTOJsonAdapter enforces that split.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class UserWithPremiumAttributesDTO(
    @Json(name = "type") val type: Type,
    @Json(name = "premium") val premium: Boolean,
    @Json(name = "premium_access_started_at") val premiumAccessStartedAt: String?,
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
    @Json(name = "published_tips_count") val publishedTipsCount: Int,
) {
    enum class Type(private val value: String) {
        @Json(name = "user_with_premium_attributes")
        USER_WITH_PREMIUM_ATTRIBUTES("user_with_premium_attributes"),
    }
}
