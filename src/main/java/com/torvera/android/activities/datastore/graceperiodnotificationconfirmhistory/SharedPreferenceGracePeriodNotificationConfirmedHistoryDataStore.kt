/*
 * Persists the grace period notification confirmation time as epoch milliseconds in a private
 * SharedPreferences file. saveConfirmedTime stamps the current clock, and fetchConfirmedTime reads
 * it back, turning the -1 default into an empty Maybe. Both bodies run only when subscribed, since
 * Maybe.create and Completable.create defer their work.
 */
package com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory

import android.content.Context
import android.content.SharedPreferences

import java.time.Instant

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Maybe

class SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore @Inject constructor(
    context: Context
) : GracePeriodNotificationConfirmedHistoryDataStore {

    companion object {
        private const val PREF_NAME = "grace_period_notification_confirm_history"
        private const val KEY_CONFIRM_TIME_MILLIS = "confirm_time_millis"
    }

    /**
     * Opened lazily, so constructing the store does not open the preferences file.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // Completes empty when no confirmation time has been stored yet
    override fun fetchConfirmedTime(): Maybe<Instant> =
        Maybe.create { maybe ->
            val time = preference.getLong(KEY_CONFIRM_TIME_MILLIS, -1)
            // A stored value of exactly -1 would also read as empty, since it matches the default.
            if (time == -1L) {
                maybe.onComplete()
            } else {
                maybe.onSuccess(Instant.ofEpochMilli(time))
            }
        }

    override fun saveConfirmedTime(): Completable =
        Completable.create {
            val editor = preference.edit()
            editor.putLong(KEY_CONFIRM_TIME_MILLIS, Instant.now().toEpochMilli())
            // apply writes to disk asynchronously, so the completion below means the in-memory
            // edit is done, not that it is on disk.
            editor.apply()
            it.onComplete()
        }
}
