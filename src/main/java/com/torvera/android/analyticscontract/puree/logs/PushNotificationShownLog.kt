package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import json.JsonField

/**
 * Sends the same payload as the click and delivery logs under its own event name.
 */
data class PushNotificationShownLog(
    @JsonField("push_notification_type") private val pushNotificationType: String?,
    @JsonField("moderation_message_id") private val moderationMessageId: String?
) : AnalyticsLog {
    @JsonField("event")
    private val event = "push_notification.show"
}
