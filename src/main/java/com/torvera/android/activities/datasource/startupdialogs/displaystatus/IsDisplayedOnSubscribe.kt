/*
 * Emits, once per subscription, whether a dialog identifier is stored as displayed in the
 * display-status preferences.
 */
package com.torvera.android.activities.datasource.startupdialogs.displaystatus

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class IsDisplayedOnSubscribe(
    private val source: SharedPreferenceStartupDialogDisplayStatusDataSource,
    private val dialogIdentifier: String
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        // An identifier that was never marked has no key, so it reads as false.
        val isDisplayed = source.preference.getBoolean(dialogIdentifier, false)
        emitter.onSuccess(isDisplayed)
    }
}
