/*
 * Keeps the last startup dialog API request time as epoch milliseconds in a private preferences
 * file and reads it back as an Instant.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import javax.inject.Inject

class SharedPreferencesRemoteStartupDialogRequestTimeDataStore @Inject constructor(
    context: Context
) : RemoteStartupDialogRequestTimeDataStore {
    private val preference: SharedPreferences =
        context.getSharedPreferences("remote_startup_dialog_request_time", Context.MODE_PRIVATE)

    override val recentlyAPIRequestedTime: Instant?
        get() {
            // 0 is the default for a missing key, so nothing saved, or any time at or before the
            // epoch, reads back as null; marking Instant.EPOCH stores 0.
            val epochMillis = preference.getLong(KEY_RECENTLY_API_REQUESTED_TIME, 0L)
            return if (epochMillis > 0) {
                Instant.ofEpochMilli(epochMillis)
            } else {
                null
            }
        }

    override fun markRecentlyAPIRequestedTime(time: Instant) {
        // edit without commit uses apply, so the in-memory value updates at once while the disk
        // write is asynchronous.
        preference.edit {
            putLong(KEY_RECENTLY_API_REQUESTED_TIME, time.toEpochMilli())
        }
    }

    companion object {
        private const val KEY_RECENTLY_API_REQUESTED_TIME = "recently_api_requested_time"
    }
}
