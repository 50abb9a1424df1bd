/*
 * Push notification display event; it carries the nullable notification type and moderation
 * message id under a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class PushNotificationShownLog(
    @SerializedName("push_notification_type") private val pushNotificationType: String?,
    @SerializedName("moderation_message_id") private val moderationMessageId: String?
) : PureeLog {
    @SerializedName("event")
    private val event = "push_notification.show"
}
