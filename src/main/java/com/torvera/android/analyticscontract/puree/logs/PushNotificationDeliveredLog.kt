package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import json.JsonField

/**
 * Both fields may be null, and the event value marks the delivery stage.
 */
data class PushNotificationDeliveredLog(
    @JsonField("push_notification_type") private val pushNotificationType: String?,
    @JsonField("moderation_message_id") private val moderationMessageId: String?
) : AnalyticsLog {
    @JsonField("event")
    private val event = "push_notification.deliver"
}
