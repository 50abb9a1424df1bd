package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

/**
 * A launch from a push notification that carries no public notification id.
 */
data class LaunchByPushOtherLog(
    @SerializedName("category")
    private var category: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "public_push_notification"

    @SerializedName("event")
    private val event = "open"
}
