/*
 * Lists the two newcomer-campaign push notifications, each pairing a key with title and body
 * string resources, one shared drawable and an hour count in fromEndHours.
 */
package com.torvera.android.activities.usecase.newcomer48hour

import com.torvera.android.activities.usecase.R

enum class NewComer48HourCampaignPushNotificationType(
    val key: String,
    val title: Int,
    val message: Int,
    val drawableRes: Int,
    val fromEndHours: Long,
) {
    TWENTY_FOUR_HOURS(
        "twenty_four_hours_left",
        R.string.new_comer_48hour_left_24hours_push_notification_title,
        R.string.new_comer_48hour_left_24hours_push_notification_body,
        R.drawable.new_comer_48hours_push,
        24L,
    ),
    ONE_HOUR(
        "one_hour_left",
        R.string.new_comer_48hour_left_1hour_push_notification_title,
        R.string.new_comer_48hour_left_1hour_push_notification_body,
        R.drawable.new_comer_48hours_push,
        1,
    )
}
