/*
 * Follow counts for a user, two required non-null ints bound to snake_case JSON keys.
 */
package com.torvera.android.activities.datastore.usersstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UsersStatus(
    @Json(name = "followings_count")
    val followingsCount: Int,

    @Json(name = "followers_count")
    val followersCount: Int,
)
