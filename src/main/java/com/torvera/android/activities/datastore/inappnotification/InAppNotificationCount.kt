/*
 * Holds a notification count for one user, read from the user_id and notification_count JSON keys.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppNotificationCount(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "notification_count") val count: Int
)
