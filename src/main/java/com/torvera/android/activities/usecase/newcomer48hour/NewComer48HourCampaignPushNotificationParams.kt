/*
 * Pairs a campaign push type with minutes to wait before sending.
 */
package com.torvera.android.activities.usecase.newcomer48hour

data class NewComer48HourCampaignPushNotificationParams(
    val type: NewComer48HourCampaignPushNotificationType,
    val delayMinutes: Long,
)
