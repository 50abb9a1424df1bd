/*
 * Logs a push notification event with its Android category, and the secondary constructor can add
 * a numeric notification id parsed from text.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class PushNotificationLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("android_category")
    private val category: String?,
    @SerializedName("notification_id")
    private var notificationId: Int? = null
) : PureeLog {

    companion object {
    }

    @SerializedName("table_name")
    private val tableName: String = "push_notification_client_log"

    constructor(notificationIdText: String?, event: String, category: String?) : this(
        event,
        category
    ) {
        // toIntOrNull turns "42" into 42, but null or non-numeric text such as "abc" leaves the id
        // null instead of throwing.
        notificationId = notificationIdText?.toIntOrNull()

        if (notificationId == null) {
            Timber.d("notificationId is not available")
        }
    }
}
