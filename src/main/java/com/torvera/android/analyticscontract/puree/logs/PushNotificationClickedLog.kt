package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import json.JsonField

/**
 * Has the same two nullable fields as the delivered and shown logs. Only the event name differs.
 */
data class PushNotificationClickedLog(
    @JsonField("push_notification_type") private val pushNotificationType: String?,
    @JsonField("moderation_message_id") private val moderationMessageId: String?
) : AnalyticsLog {
    @JsonField("event")
    private val event = "push_notification.click"
}
