/*
 * Describes one followings entry: the target user with id, name, follower count and optional
 * media, and a connection object holding a following flag.
 */
package com.torvera.android.activities.datastore.usersfollowings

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
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?,
        @Json(name = "followers_count")
        val followers_count: Int
    ) {

        /**
         * Media itself may be null on FeedItemUser, but when it is present its thumbnail is
         * required.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Connection(
        @Json(name = "following")
        val following: Boolean
    )
}
