/*
 * Models one follow entry as Moshi-mapped data classes: a target user with id, name, an optional
 * media thumbnail and a follower count, plus a connection holding a following flag.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowItem(
    @Json(name = "target_user")
    val targetUser: FeedItemUser,
    @Json(name = "connection")
    val connection: Connection
) {
    @JsonClass(generateAdapter = true)
    data class FeedItemUser(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
        @Json(name = "followers_count") val followers_count: Int
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            val thumbnail: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Connection(
        @Json(name = "following") val following: Boolean
    )
}
