/*
 * Push notification delivery event with the same nullable type and moderation message id as the
 * click and show logs, under a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class PushNotificationDeliveredLog(
    @SerializedName("push_notification_type") private val pushNotificationType: String?,
    @SerializedName("moderation_message_id") private val moderationMessageId: String?
) : PureeLog {
    @SerializedName("event")
    private val event = "push_notification.deliver"
}
