/*
 * Records whether notifications are enabled as a single is_enabled flag under a fixed table name.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class NotificationStatusLog(
    @SerializedName("is_enabled") private val isEnabled: Boolean
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "native_app_notification_status_log"
}
