/*
 * Keeps the primary card id under one key in a private preferences file, written with apply and
 * read back synchronously.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferencesKaimonoPrimaryCreditCardDataStore @Inject constructor(
    context: Context
) : KaimonoPrimaryCreditCardDataStore {

    /**
     * Lazy, so the preferences file is opened on first use rather than when the store is injected.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "kaimono_primary_credit_card",
            Context.MODE_PRIVATE
        )
    }

    override fun savePrimaryCreditCardId(creditCardId: String) {
        with(sharedPreferences.edit()) {
            putString("primary_credit_card_id", creditCardId)
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // following getPrimaryCreditCardId already sees the new id.
            apply()
        }
    }

    override fun clearPrimaryCreditCardId() {
        with(sharedPreferences.edit()) {
            remove("primary_credit_card_id")
            apply()
        }
    }

    override fun getPrimaryCreditCardId(): String? =
        sharedPreferences.getString("primary_credit_card_id", null)

    companion object {}
}
