package com.torvera.android.activities.puree.logs

import analytics.LogEntry
import com.google.gson.annotations.SerializedName

data class PushSearchLog(
        @SerializedName("notification_id") private val notificationId: String?
) : LogEntry {

    /**
     * Both fixed values sit outside equals(), so only notificationId distinguishes entries.
     */
    @SerializedName("table_name")
    private val tableName: String = "keyword_notification"

    @SerializedName("event")
    private val event: String = "keyword_notification"
}
