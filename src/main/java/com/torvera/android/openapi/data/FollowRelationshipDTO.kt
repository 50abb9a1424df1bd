/*
 * Holds two follow flags and a type tag, all required in JSON. RelationshipType has a single
 * constant, so "follows/relationship" is the only type value it maps.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowRelationshipDTO(
    @Json(name = "type")
    val type: RelationshipType,
    @Json(name = "following_other_user")
    val followingOtherUser: Boolean,
    @Json(name = "user_follows_me")
    val userFollowsMe: Boolean
) {
    public enum class RelationshipType(private val `value`: String) {
        @Json(name = "follows/relationship")
        FOLLOWS_SLASH_RELATIONSHIP("follows/relationship");
    }
}
