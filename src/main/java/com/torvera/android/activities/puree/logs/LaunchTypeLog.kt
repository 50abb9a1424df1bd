/*
 * Log entry recording the app's launch type, serialized by Gson with a fixed table_name.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName


/**
 * アプリの起動種別を記録する
 */
data class LaunchTypeLog(

    @SerializedName("launch_type")
    var launch_type: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName = "android_launch_type"

    companion object {

        /**
         * Builds the log from the given type and dispatches it in one call.
         */
        fun send(launch_type: String) {
            com.torvera.android.activities.puree.send(LaunchTypeLog(launch_type))
        }
    }
}
