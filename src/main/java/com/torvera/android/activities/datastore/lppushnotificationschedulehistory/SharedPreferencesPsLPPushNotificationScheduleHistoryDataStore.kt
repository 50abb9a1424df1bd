/*
 * Persists the last scheduled date-time in private SharedPreferences as epoch milliseconds. It
 * converts through the system default time zone when reading and when writing.
 */
package com.torvera.android.activities.datastore.lppushnotificationschedulehistory

import android.content.Context
import com.torvera.android.activities.infra.toInstantOfSystemDefault
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject

class SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore @Inject constructor(
    context: Context
) : PsLPPushNotificationScheduleHistoryDataStore {

    /**
     * lazy defers opening the preferences file until the first get or set.
     */
    private val pref by lazy {
        context.getSharedPreferences("ps_lp_notification_scheduled_history", Context.MODE_PRIVATE)
    }

    override var lastScheduledDateTime: LocalDateTime
        get() {
            // When nothing has been stored, the default of 0 gives the epoch instant, so a history
            // that was never set reads as the Unix epoch in local time.
            val millis = pref.getLong("last_scheduled_date_time", 0L)
            val instant = Instant.ofEpochMilli(millis)
            return instant.toLocalDateTimeOfSystemDefault()
        }
        set(value) {
            val editor = pref.edit()
            editor.putLong("last_scheduled_date_time", value.toInstantOfSystemDefault().toEpochMilli())
            // apply writes to disk asynchronously, but a read straight after it already sees the
            // new value.
            editor.apply()
        }

    companion object
}
