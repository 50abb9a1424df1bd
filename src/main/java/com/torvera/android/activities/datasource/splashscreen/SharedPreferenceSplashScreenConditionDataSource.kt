/*
 * Persists splash-screen display state in a private SharedPreferences file: the identifier and
 * time of the last shown event, and a set of blocked splash identifiers. Times are stored as epoch
 * milliseconds, converted through the device's current default zone on write and back through it
 * on read. If the zone changes between a write and a read, the returned local time shifts. Each
 * write opens its own edit, which androidx commits asynchronously with apply by default.
 */
package com.torvera.android.activities.datasource.splashscreen

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class SharedPreferenceSplashScreenConditionDataSource @Inject constructor(
    context: Context
) : SplashScreenConditionDataSource {

    /**
     * All keys below live in this one file, which is private to the app.
     */
    val preference: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_NAME, Context.MODE_PRIVATE
    )

    /**
     * This is null until saveLastDisplayedEvent has run at least once.
     */
    override val lastDisplayedEventIdentifier: String?
        get() = preference.getString(KEY_LAST_DISPLAYED_EVENT_IDENTIFIER, null)

    override fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime) {
        // The identifier and the time are written in one edit, so they are applied together.
        preference.edit {
            putString(KEY_LAST_DISPLAYED_EVENT_IDENTIFIER, identifier)
            putLong(
                KEY_LAST_DISPLAYED_TIME_MILLISECOND,
                ZonedDateTime.of(time, ZoneId.systemDefault()).toInstant().toEpochMilli()
            )
        }
    }

    // -1 means no time has been stored yet
    override val lastDisplayedTime: LocalDateTime?
        get() = preference
            .getLong(KEY_LAST_DISPLAYED_TIME_MILLISECOND, -1)
            .takeIf { it != -1L }
            ?.let { time -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()).toLocalDateTime() }

    /**
     * Replaces the whole stored set, and an empty set is stored as empty rather than removing the
     * key.
     */
    override fun setBlockedSplashIdentifiers(value: Set<String>) {
        preference.edit {
            putStringSet(KEY_BLOCKED_SPLASH_IDENTIFIERS, value)
        }
    }

    /**
     * Returns an empty set, never null, when nothing has been saved yet.
     */
    override fun getBlockedSplashIdentifiers(): Set<String> {
        return preference.getStringSet(KEY_BLOCKED_SPLASH_IDENTIFIERS, null)
            ?: emptySet()
    }

    companion object {
        private const val PREFERENCE_NAME = "splash_screen_condition"

        private const val KEY_LAST_DISPLAYED_EVENT_IDENTIFIER = "last_displayed_event_identifier"
        private const val KEY_LAST_DISPLAYED_TIME_MILLISECOND = "last_displayed_time_millisecond"
        private const val KEY_BLOCKED_SPLASH_IDENTIFIERS = "blocked_splash_identifiers"
    }
}
