/*
 * Push notification click event; the notification type and moderation message id are both
 * nullable, and the event name is fixed.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class PushNotificationClickedLog(
    @SerializedName("push_notification_type") private val pushNotificationType: String?,
    @SerializedName("moderation_message_id") private val moderationMessageId: String?
) : PureeLog {
    @SerializedName("event")
    private val event = "push_notification.click"
}
