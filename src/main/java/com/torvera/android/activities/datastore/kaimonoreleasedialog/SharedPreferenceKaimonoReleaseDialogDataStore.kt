/*
 * Persists the two dialog-shown instants as epoch milliseconds in a private SharedPreferences
 * file, with one key for each dialog.
 */
package com.torvera.android.activities.datastore.kaimonoreleasedialog

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import org.threeten.bp.Instant

class SharedPreferenceKaimonoReleaseDialogDataStore @Inject constructor(
    context: Context,
) : KaimonoReleaseDialogDataStore {

    private val preference = context.getSharedPreferences("kaimono_release_dialog", Context.MODE_PRIVATE)

    /**
     * A stored value of 0 or less, including the 0L default for a missing key, reads back as null,
     * so "never shown" needs no separate flag.
     */
    override val firstDialogShownDate: Instant?
        get() = preference.getLong(FIRST_DIALOG_SHOWN_DATE_KEY, 0L).takeIf { it > 0 }?.let(Instant::ofEpochMilli)

    override fun markFirstDialogDisplayedAt(time: Instant) {
        // The androidx edit block applies asynchronously by default, and a later mark for the same
        // dialog overwrites the earlier time.
        preference.edit {
            putLong(FIRST_DIALOG_SHOWN_DATE_KEY, time.toEpochMilli())
        }
    }

    override val secondDialogShownDate: Instant?
        get() = preference.getLong(SECOND_DIALOG_SHOWN_DATE_KEY, 0L).takeIf { it > 0 }?.let(Instant::ofEpochMilli)

    override fun markSecondDialogDisplayedAt(time: Instant) {
        preference.edit {
            putLong(SECOND_DIALOG_SHOWN_DATE_KEY, time.toEpochMilli())
        }
    }

    companion object {
        private const val FIRST_DIALOG_SHOWN_DATE_KEY = "kaimono_first_dialog_shown_date"
        private const val SECOND_DIALOG_SHOWN_DATE_KEY = "kaimono_second_dialog_shown_date"
    }
}
