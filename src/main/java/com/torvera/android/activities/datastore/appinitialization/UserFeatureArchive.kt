/*
 * Holds a list of user feature patterns with a savedAt timestamp, and Moshi maps it to JSON under
 * the same key names.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.datastore.userfeatures.UserFeaturePattern
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeatureArchive(
    @Json(name = "savedAt") val savedAt: Long,
    @Json(name = "userFeaturePatterns") val userFeaturePatterns: List<UserFeaturePattern>
)
