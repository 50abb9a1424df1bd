/*
 * Holds a user's notification count, read from the JSON keys user_id and notification_count.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppNotificationCount(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "notification_count")
    val count: Int
)
