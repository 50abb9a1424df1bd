/*
 * Reads a custom request time from a private shared-preferences file and returns null when nothing
 * is stored under its key.
 */
package com.torvera.android.activities.datastore.customrequesttime

import android.content.Context
import javax.inject.Inject
import org.threeten.bp.Instant

class SharedPreferenceCustomRequestTimeDataStore @Inject constructor(
    context: Context
) : CustomRequestTimeDataStore {

    private val preference = context.getSharedPreferences("custom_request_time", Context.MODE_PRIVATE)

    override fun getCustomRequestTime(): Instant? {
        // -1 marks that no custom request time is stored
        val customTime = preference.getLong(CUSTOM_REQUEST_TIME_KEY, -1L).takeIf { it != -1L }
        // The stored long is read as epoch milliseconds, so 1000 becomes one second after the
        // epoch.
        return customTime?.let { Instant.ofEpochMilli(it) }
    }

    companion object {
        private const val CUSTOM_REQUEST_TIME_KEY = "custom_request_time"
    }
}
