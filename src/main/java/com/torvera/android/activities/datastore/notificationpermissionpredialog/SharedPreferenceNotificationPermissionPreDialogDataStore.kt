/*
 * Keeps that date in a private SharedPreferences file as an epoch-day long and uses 0 to mean that
 * nothing is saved.
 */
package com.torvera.android.activities.datastore.notificationpermissionpredialog

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject

class SharedPreferenceNotificationPermissionPreDialogDataStore @Inject constructor(
    @ApplicationContext context: Context
) : NotificationPermissionPreDialogDataStore {

    /**
     * Lazy, so the preferences file is opened on the first read or write, not at injection.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFERENCE_KEY_NAME, Context.MODE_PRIVATE)
    }

    override fun getDisplayedDate(): LocalDate? {
        // A missing key gives the default 0, so both "nothing saved" and a saved epoch day 0
        // return null.
        val savedLocalDateLong = pref.getLong(DISPLAYED_DATE_KEY, 0L)
        return if (savedLocalDateLong == 0L) {
            null
        } else {
            LocalDate.ofEpochDay(savedLocalDateLong)
        }
    }

    override fun saveDisplayedDate(localDate: LocalDate) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // later getDisplayedDate already sees the new date.
        pref.edit().putLong(DISPLAYED_DATE_KEY, localDate.toEpochDay()).apply()
    }

    companion object {
        private const val SHARED_PREFERENCE_KEY_NAME = "NotificationPermission"
        private const val DISPLAYED_DATE_KEY = "DISPLAYED_DATE"
    }
}
