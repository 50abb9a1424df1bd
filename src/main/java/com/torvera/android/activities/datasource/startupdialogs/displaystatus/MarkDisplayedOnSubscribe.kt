/*
 * Marks a dialog identifier as displayed by storing true under it in the display-status
 * preferences, then completes. IsDisplayedOnSubscribe reads the same key.
 */
package com.torvera.android.activities.datasource.startupdialogs.displaystatus

import androidx.core.content.edit

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MarkDisplayedOnSubscribe(
    private val source: SharedPreferenceStartupDialogDisplayStatusDataSource,
    private val dialogIdentifier: String
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // The edit extension applies by default: memory is updated at once, while the disk write
        // may finish after onComplete.
        source.preference.edit {
            putBoolean(dialogIdentifier, true)
        }
        emitter.onComplete()
    }
}
