/*
 * Follow counts for a user, read from followings_count and followers_count; both keys are required
 * and must be non-null ints.
 */
package com.torvera.android.activities.datasource.usersstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UsersStatus(
    @Json(name = "followings_count")
    val followingsCount: Int,
    @Json(name = "followers_count")
    val followersCount: Int
)
