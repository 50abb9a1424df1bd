/*
 * Logs a keyword notification by its optional notification id, and table_name and event carry the
 * same fixed string.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class PushSearchLog(
        @SerializedName("notification_id") private val notificationId: String?
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "keyword_notification"

    @SerializedName("event")
    private val event: String = "keyword_notification"
}
