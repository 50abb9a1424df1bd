package com.torvera.android.activities.puree.logs

import tracking.LogEntry
import com.google.gson.annotations.SerializedName

data class AutoLoginRefererLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("via")
    private val via: String?,
) : LogEntry {
    @SerializedName("table_name")
    private val tableName = "auto_login"

    /**
     * Empty companion lets other code declare extension functions on
     * AutoLoginRefererLog.Companion.
     */
    companion object
}
