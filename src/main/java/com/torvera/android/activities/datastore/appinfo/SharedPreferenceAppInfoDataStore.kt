/*
 * Persists launch info in a private SharedPreferences file that is opened lazily on first property
 * access. Each getter reads with a default of -1 and maps that to null, and each setter removes
 * the key when given null. Edits are written with Editor.apply, so they are saved asynchronously.
 * recentLaunchVersion reads through to firstLaunchVersion when it has no stored value of its own.
 */
package com.torvera.android.activities.datastore.appinfo

import android.content.Context
import java.time.Instant
import javax.inject.Inject

class SharedPreferenceAppInfoDataStore @Inject constructor(
    context: Context
) : AppInfoDataStore {

    private val preference by lazy {
        context.getSharedPreferences(FIRST_LAUNCH_STORE, Context.MODE_PRIVATE)
    }

    /**
     * A stored value of exactly -1 epoch millis cannot be told apart from an absent key and also
     * reads as null.
     */
    override var firstLaunchTime: Instant?
        get() = preference.getLong(FIRST_LAUNCH_TIME, -1)
            .let { if (it == -1L) null else Instant.ofEpochMilli(it) }
        set(value) {
            // The inner apply is Kotlin's scope function for building the edit, and the trailing
            // apply() is Editor.apply, which writes it.
            preference.edit().apply {
                if (value != null) {
                    putLong(FIRST_LAUNCH_TIME, value.toEpochMilli())
                } else {
                    remove(FIRST_LAUNCH_TIME)
                }
            }.apply()
        }

    /**
     * A stored version of -1 reads back as null, the same as an absent key.
     */
    override var firstLaunchVersion: Int?
        get() = preference.getInt(FIRST_LAUNCH_VERSION, -1)
            .let { if (it == -1) null else it }
        set(value) {
            preference.edit().apply {
                if (value != null) {
                    putInt(FIRST_LAUNCH_VERSION, value)
                } else {
                    remove(FIRST_LAUNCH_VERSION)
                }
            }.apply()
        }

    // Falls back to the first launch version when no recent launch version is stored
    override var recentLaunchVersion: Int?
        get() = preference.getInt(RECENT_LAUNCH_VERSION, -1)
            .let { if (it == -1) firstLaunchVersion else it }
        set(value) {
            // Setting null removes only the recent key, so the getter then returns
            // firstLaunchVersion; with a first version of 5 it reads 5, not null.
            preference.edit().apply {
                if (value != null) {
                    putInt(RECENT_LAUNCH_VERSION, value)
                } else {
                    remove(RECENT_LAUNCH_VERSION)
                }
            }.apply()
        }

    companion object {
        private const val FIRST_LAUNCH_STORE = "first_launch"
        private const val FIRST_LAUNCH_TIME = "first_launch_time"
        private const val FIRST_LAUNCH_VERSION = "first_launch_version"
        private const val RECENT_LAUNCH_VERSION = "recent_launch_version"
    }
}
