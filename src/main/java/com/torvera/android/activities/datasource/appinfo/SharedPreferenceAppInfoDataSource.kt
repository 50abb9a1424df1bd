/*
 * Keeps launch data in a private SharedPreferences file, storing -1 to mean no value. Reads turn
 * -1 back into null, and writing null to a version removes its key. The recent launch version
 * falls back to the first launch version when it has never been written.
 */
package com.torvera.android.activities.datasource.appinfo

import android.content.Context

import androidx.core.content.edit

import javax.inject.Inject

import org.threeten.bp.Instant

class SharedPreferenceAppInfoDataSource @Inject constructor(context: Context) : AppInfoDataSource {
    private val preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A real version of -1 cannot be told apart from no value, so it reads back as null.
     */
    override var firstLaunchVersion: Int?
        get() = preference.getInt(FIRST_LAUNCH_VERSION_KEY, -1)
            .takeIf { it != -1 }
        set(value) = preference.edit { value?.let { putInt(FIRST_LAUNCH_VERSION_KEY, it) } ?: remove(FIRST_LAUNCH_VERSION_KEY) }

    override fun setFirstLaunchTime(value: Instant) = preference.edit { putLong(FIRST_LAUNCH_TIME_KEY, value.toEpochMilli()) }

    /**
     * Time is stored as epoch milliseconds, so precision below a millisecond is lost, and an
     * instant of exactly -1 ms also reads as null.
     */
    override fun getFirstLaunchTime(): Instant? = preference.getLong(FIRST_LAUNCH_TIME_KEY, -1L)
        .takeIf { it != -1L }
        ?.let { Instant.ofEpochMilli(it) }

    /**
     * Because reading falls back to firstLaunchVersion, setting this to null makes it report the
     * first launch version again.
     */
    override var recentLaunchVersion: Int?
        get() = preference.getInt(RECENT_LAUNCH_VERSION_KEY, -1)
            .takeIf { it != -1 } ?: firstLaunchVersion
        set(value) = preference.edit { value?.let { putInt(RECENT_LAUNCH_VERSION_KEY, it) } ?: remove(RECENT_LAUNCH_VERSION_KEY) }

    private companion object {
        private const val PREFERENCE_FILE_NAME = "first_launch"
        private const val FIRST_LAUNCH_VERSION_KEY = "first_launch_version"
        private const val FIRST_LAUNCH_TIME_KEY = "first_launch_time"
        private const val RECENT_LAUNCH_VERSION_KEY = "recent_launch_version"
    }
}
