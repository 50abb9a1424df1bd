package com.torvera.android.activities.puree.logs

import tracking.LogEntry
import com.torvera.android.activities.puree.Puree
import com.google.gson.annotations.SerializedName
import logging.Logger

data class HakariLog(
    @SerializedName("keyword")
    private val keyword: String
) : LogEntry {

    companion object {
        /**
         * Lets Java callers write HakariLog.send(keyword).
         */
        @JvmStatic
        fun send(keyword: String) {
            // The keyword is also written to the debug log.
            Logger.d(keyword)
            Puree.send(HakariLog(keyword))
        }
    }
}
