package com.torvera.android.activities.utils

object DateUtils {
    /** Seconds since the epoch, as logend's `time` field takes it. */
    @JvmStatic
    fun getCurrentTimeUnixTimestamp(): Long = System.currentTimeMillis() / 1000
}
