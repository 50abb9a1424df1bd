/*
 * Keeps a display counter and a last display time in private shared preferences, and serves a
 * fixed list of four dialogs one at a time. getNextDialogCandidate reads both values and returns
 * the entry at the counter's index when both gates pass. markDialogDisplayedAtTime advances the
 * counter and stamps the time. Callers are expected to show the returned dialog and then mark it,
 * or the same entry comes back next time.
 */
package com.torvera.android.activities.datastore.psintroductiondialog

import android.content.Context
import android.content.SharedPreferences
import com.torvera.android.activities.datastore.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class SharedPreferencePsIntroductionDialogDataStore @Inject constructor(
    context: Context
) : PsIntroductionDialogDataStore {

    /**
     * The preferences file is opened on first use, so constructing the store does not touch
     * storage.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PS_INTRODUCTION_DIALOG, Context.MODE_PRIVATE)
    }

    override fun getNextDialogCandidate(time: Instant): PsIntroductionDialogContent? {
        val numberOfDisplays = preference.getInt(NUMBER_OF_DISPLAYS, 0)
        // After four recorded displays the counter is past the last index, so no dialog is ever
        // returned again.
        val canDisplayCondition1 = numberOfDisplays < dialogs.size

        val sinceLastDisplaySeconds = ZonedDateTime.ofInstant(time, ZoneId.systemDefault()).toLocalDate()
        // A missing timestamp reads as epoch 0, so the first call passes this gate. Local dates
        // are compared with a three-day offset, so a dialog shown on day 10 allows the next one
        // from day 14 onward.
        val lastDisplayedTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(preference.getLong(LAST_DISPLAY_TIME, 0)), ZoneId.systemDefault()).toLocalDate().plusDays(3)
        val canDisplayCondition2 = sinceLastDisplaySeconds.isAfter(lastDisplayedTime)

        return if (canDisplayCondition1 && canDisplayCondition2) dialogs[numberOfDisplays] else null
    }

    override fun markDialogDisplayedAtTime(time: Instant) {
        val numberOfDisplays = preference.getInt(NUMBER_OF_DISPLAYS, 0)
        // apply() updates the in-memory values at once and writes to disk later, so an immediate
        // getNextDialogCandidate already sees the new count and time.
        preference.edit().apply {
            putInt(NUMBER_OF_DISPLAYS, numberOfDisplays + 1)
            putLong(LAST_DISPLAY_TIME, time.toEpochMilli())
            apply()
        }
    }

    companion object {
        private const val PS_INTRODUCTION_DIALOG = "ps_introduction_dialog"
        private const val NUMBER_OF_DISPLAYS = "number_of_displays"
        private const val LAST_DISPLAY_TIME = "last_display_time"

        private val dialogs = listOf(
            PsIntroductionDialogContent(
                R.drawable.ps_introduction_dialog_a1,
                "introduction-popularity-search-1"
            ),
            PsIntroductionDialogContent(
                R.drawable.ps_introduction_dialog_a2,
                "introduction-free-trial-1"
            ),
            PsIntroductionDialogContent(
                R.drawable.ps_introduction_dialog_b1,
                "introduction-popularity-search-2"
            ),
            PsIntroductionDialogContent(
                R.drawable.ps_introduction_dialog_b2,
                "introduction-free-trial-2"
            )
        )
    }
}
