package com.torvera.android.activities.puree.logs

import tracking.LogEntry
import com.torvera.android.activities.puree.send
import com.google.gson.annotations.SerializedName
import logging.Logger

data class TorveraMobileIdSyncLog(
    @SerializedName("cpb")
    val cpb: String,
    @SerializedName("view")
    val view: String
) : LogEntry {

    companion object {
        fun send(cpb: String?, view: String) {
            // A null or empty cpb drops the entry with only a warning.
            if (cpb.isNullOrEmpty()) {
                Logger.w("cpb must not be empty")
                return
            }
            // With one argument, this calls the imported puree send.
            send(TorveraMobileIdSyncLog(cpb, view))
        }
    }
}
