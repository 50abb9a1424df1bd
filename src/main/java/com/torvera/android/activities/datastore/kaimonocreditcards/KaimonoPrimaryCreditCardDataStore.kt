/*
 * Stores, clears and reads one primary card id; null means none is set.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

interface KaimonoPrimaryCreditCardDataStore {
    fun savePrimaryCreditCardId(creditCardId: String)
    fun clearPrimaryCreditCardId()
    fun getPrimaryCreditCardId(): String?
}
