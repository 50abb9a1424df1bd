/*
 * Log entry recording a launch through a URL scheme; Gson serializes the given path alongside
 * fixed table_name and event values.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName


/**
 * 外部からスキーム経由で起動したことを検知する
 * */
data class LaunchBySchemeLog(

    @SerializedName("path")
    val path: String,
) : PureeLog {

    @SerializedName("table_name")
    private val tableName = "launch_by_scheme"

    @SerializedName("event")
    private val event = "launch"
}
