/*
 * Keeps the migration flag in the private SharedPreferences file "search_history_migration" under
 * the key "completed". The flag reads false until setCompletedFlag is called.
 */
package com.torvera.android.activities.datastore.searchhistory.migration

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SearchHistoryMigrationDataStoreImpl @Inject constructor(
    context: Context
) : SearchHistoryMigrationDataStore {

    private val preference: SharedPreferences = context.getSharedPreferences(
        "search_history_migration", Context.MODE_PRIVATE
    )

    override fun isCompleted(): Boolean {
        return preference.getBoolean("completed", false)
    }

    override fun setCompletedFlag() {
        // apply writes to disk in the background, but the in-memory value changes at once, so the
        // next isCompleted returns true.
        preference.edit().putBoolean("completed", true).apply()
    }

    companion object
}
