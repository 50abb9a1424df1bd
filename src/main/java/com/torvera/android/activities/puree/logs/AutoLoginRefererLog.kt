/*
 * Log record for an automatic login event with an optional source, serialized by Gson together
 * with a fixed table name.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class AutoLoginRefererLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("via")
    private val via: String?,
) : PureeLog {
    @SerializedName("table_name")
    private val tableName = "auto_login"

    companion object
}
