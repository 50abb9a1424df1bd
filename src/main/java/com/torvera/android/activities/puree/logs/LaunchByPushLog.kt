/*
 * Records the opening of a public push notification, with its category, its optional id and an
 * action-button flag.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class LaunchByPushLog(
    @SerializedName("category")
    private var category: String,
    @SerializedName("public_push_notification_id")
    private var publicPushNotificationId: String?,
    @SerializedName("launch_from_action_button")
    private var launchFromActionButton: Boolean
) : PureeLog {

    /**
     * These constant table and event names are serialized alongside the constructor fields.
     */
    @SerializedName("table_name")
    private val tableName: String = "public_push_notification"

    @SerializedName("event")
    private val event = "open"
}
