/*
 * Stores splash-screen display state in a private SharedPreferences file: a set of blocked
 * identifiers, plus the identifier and time of the last displayed event. The preferences are
 * opened lazily on first access, and every write uses apply, which returns before the disk write
 * finishes. Times are kept as epoch milliseconds, converted through the system default zone on
 * both save and read.
 */
package com.torvera.android.activities.datastore.splashscreen

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class SharedPreferenceSplashScreenConditionDataStore @Inject constructor(
    context: Context
) : SplashScreenConditionDataStore {
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(splashScreenPreferenceKey, Context.MODE_PRIVATE)
    }

    override var blockedSplashIdentifiers: Set<String>
        get() {
            // A key that was never written yields an empty set rather than null.
            return preference.getStringSet(
                blockedSplashIdentifiersKey,
                null
            ) ?: emptySet()
        }
        set(value) {
            val editor = preference.edit()
            editor.putStringSet(blockedSplashIdentifiersKey, value)
            editor.apply()
        }

    override val lastDisplayedEventIdentifier: String?
        get() = preference.getString(lastDisplayedEventKey, null)

    override val lastDisplayedTime: LocalDateTime?
        get() = preference.getLong(lastDisplayedTimeMillisecondKey, notSaved).let { itValue ->
            if (itValue == notSaved) null
            else
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(itValue), ZoneId.systemDefault())
                    .toLocalDateTime()
        }

    /**
     * The identifier and the time go through one editor, so a single apply commits both together.
     */
    override fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime) {
        val editor = preference.edit()
        editor.putString(lastDisplayedEventKey, identifier)
        editor.putLong(
            lastDisplayedTimeMillisecondKey,
            ZonedDateTime.of(time, ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
        editor.apply()
    }

    companion object {
        private const val splashScreenPreferenceKey = "splash_screen_condition"
        private const val blockedSplashIdentifiersKey = "blocked_splash_identifiers"
        private const val lastDisplayedTimeMillisecondKey = "last_displayed_time_millisecond"
        private const val lastDisplayedEventKey = "last_displayed_event_identifier"
        private const val notSaved = -1L
    }
}
