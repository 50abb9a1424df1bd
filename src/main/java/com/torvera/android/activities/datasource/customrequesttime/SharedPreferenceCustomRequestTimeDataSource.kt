/*
 * Reads a request time stored as epoch milliseconds in a private preferences file and returns it
 * as an Instant.
 */
package com.torvera.android.activities.datasource.customrequesttime

import android.content.Context
import javax.inject.Inject
import org.threeten.bp.Instant

class SharedPreferenceCustomRequestTimeDataSource @Inject constructor(
    context: Context
) : CustomRequestTimeDataSource {

    private val preference = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)

    override fun getCustomRequestTime(): Instant? {
        // -1 marks the value as absent: a missing key and a stored -1 both return null, while a
        // stored 1500 becomes 1.5 seconds past the epoch.
        val timeLong = preference.getLong(CUSTOM_REQUEST_TIME, -1L)

        return if (timeLong == -1L) {
            null
        } else {
            Instant.ofEpochMilli(timeLong)
        }
    }

    companion object {
        private const val PREFERENCE_KEY = "custom_request_time"
        private const val CUSTOM_REQUEST_TIME = "custom_request_time"
    }
}
