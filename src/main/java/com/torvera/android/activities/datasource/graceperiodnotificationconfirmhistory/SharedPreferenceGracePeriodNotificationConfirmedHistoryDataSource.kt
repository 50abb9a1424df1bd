/*
 * Stores, in a private SharedPreferences file, the moment the grace-period reminder was confirmed,
 * as epoch milliseconds under one key, and reads it back as an Instant. Both methods do their work
 * only on subscription. Each subscription to saveConfirmedTime overwrites the key with the current
 * time. fetchConfirmedTime emits the stored value, or completes empty when the key is absent.
 */
package com.torvera.android.activities.datasource.graceperiodnotificationconfirmhistory

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import org.threeten.bp.Instant

class SharedPreferenceGracePeriodNotificationConfirmedHistoryDataSource @Inject constructor(
    context: Context
) : GracePeriodNotificationConfirmedHistoryDataSource {

    /**
     * Opened once per instance in MODE_PRIVATE and shared by both methods.
     */
    val preference: SharedPreferences =
        context.getSharedPreferences(
            PREFERENCE_FILE_NAME,
            Context.MODE_PRIVATE
        )

    override fun saveConfirmedTime(): Completable {
        return Completable.create { emitter ->
            preference.edit {
                // With default arguments, edit applies rather than commits, so onComplete means
                // the in-memory value has been updated.
                putLong(KEY_LAST_CONFIRMED_TIME_MILLIS, Instant.now().toEpochMilli())
            }
            emitter.onComplete()
        }
    }

    override fun fetchConfirmedTime(): Maybe<Instant> {
        return Maybe.create { emitter ->
            val confirmedTimeMillis = preference.getLong(KEY_LAST_CONFIRMED_TIME_MILLIS, NO_SAVED_RECORD)
            // No record saved yet: complete without a value
            if (confirmedTimeMillis == NO_SAVED_RECORD) {
                emitter.onComplete()
            } else {
                // Converts the stored milliseconds back; for example, 1500 becomes the Instant 1.5
                // seconds after the epoch.
                emitter.onSuccess(Instant.ofEpochMilli(confirmedTimeMillis))
            }
        }
    }

    companion object {
        private const val PREFERENCE_FILE_NAME = "grace_period_notification_confirm_history"
        private const val KEY_LAST_CONFIRMED_TIME_MILLIS = "confirm_time_millis"
        /**
         * Serves both as the getLong default and as the marker for absence, so a missing key reads
         * as -1 and fetchConfirmedTime completes empty.
         */
        private const val NO_SAVED_RECORD = -1L
    }
}
