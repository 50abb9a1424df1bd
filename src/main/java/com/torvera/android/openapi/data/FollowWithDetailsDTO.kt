/*
 * Models one follow record exchanged as JSON: a type tag, a numeric id, the two users involved and
 * their relationship, with every field required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowWithDetailsDTO(
    @Json(name = "type")
    public val type: FollowType,
    @Json(name = "id")
    public val id: Int,
    @Json(name = "follower")
    public val follower: UserDTO,
    @Json(name = "followee")
    public val followee: UserDTO,
    @Json(name = "relationship")
    public val relationship: FollowRelationshipDTO,
) {
    public enum class FollowType(
        private val `value`: String,
    ) {
        @Json(name = "follow_with_details")
        FOLLOW_WITH_DETAILS("follow_with_details"),
    }
}
