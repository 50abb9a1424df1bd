/*
 * Logs a tap on an in-app notification. Its single event type builds a JsonObject at construction
 * carrying the notification's id, type and URL under the in_app_notifications category. The
 * companion factory forwards its named arguments unchanged.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class InAppNotificationsLog : LogCategory {
    class TapInAppNotification(
        private val inAppNotificationId: Long,
        private val inAppNotificationType: String,
        private val inAppNotificationUrl: String,
    ) : InAppNotificationsLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "in_app_notifications")
            addProperty("event_name", "tap_in_app_notification")
            // The id is written as a JSON number; type and URL are non-null Strings, so all three
            // keys always hold a value.
            addProperty("in_app_notification_id", inAppNotificationId)
            addProperty("in_app_notification_type", inAppNotificationType)
            addProperty("in_app_notification_url", inAppNotificationUrl)
        }
    }

    companion object {
        fun tapInAppNotification(
            inAppNotificationId: Long,
            inAppNotificationType: String,
            inAppNotificationUrl: String,
        ) = TapInAppNotification(
            inAppNotificationId = inAppNotificationId,
            inAppNotificationType = inAppNotificationType,
            inAppNotificationUrl = inAppNotificationUrl,
        )
    }
}
