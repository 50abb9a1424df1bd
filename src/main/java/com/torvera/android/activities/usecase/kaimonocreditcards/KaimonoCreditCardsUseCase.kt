/*
 * Reads the primary credit card, which may be absent, and sets which card is primary.
 */
package com.torvera.android.activities.usecase.kaimonocreditcards

import com.torvera.android.activities.datastore.kaimonocreditcards.CreditCard

interface KaimonoCreditCardsUseCase {
    suspend fun fetchPrimaryCreditCards(): CreditCard?
    fun setPrimaryCreditCard(creditCardId: String)
}
