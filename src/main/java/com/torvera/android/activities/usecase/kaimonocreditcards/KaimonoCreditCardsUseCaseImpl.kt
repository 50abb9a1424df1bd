/*
 * Resolves the primary credit card from the fetched card list and a separately stored id, and
 * corrects that id on each fetch.
 */
package com.torvera.android.activities.usecase.kaimonocreditcards

import com.torvera.android.activities.datastore.kaimonocreditcards.CreditCard
import com.torvera.android.activities.datastore.kaimonocreditcards.KaimonoCreditCardsDataStore
import com.torvera.android.activities.datastore.kaimonocreditcards.KaimonoPrimaryCreditCardDataStore
import javax.inject.Inject

class KaimonoCreditCardsUseCaseImpl @Inject constructor(
    private val creditCardsDataStore: KaimonoCreditCardsDataStore,
    private val primaryCreditCardDataStore: KaimonoPrimaryCreditCardDataStore
) : KaimonoCreditCardsUseCase {

    override suspend fun fetchPrimaryCreditCards(): CreditCard? {
        val creditCards = creditCardsDataStore.fetchCreditCards()
        // With no cards, the stored id is cleared and null is returned.
        if (creditCards.isEmpty()) {
            primaryCreditCardDataStore.clearPrimaryCreditCardId()
            return null
        }

        val storedPrimaryCreditCardId = primaryCreditCardDataStore.getPrimaryCreditCardId()
        // When no card matches the stored id, or none is stored, the first card becomes primary
        // and its id is saved.
        return creditCards.firstOrNull { it.id == storedPrimaryCreditCardId } ?: run {
            val primaryCreditCard = creditCards.first()
            primaryCreditCardDataStore.savePrimaryCreditCardId(primaryCreditCard.id)
            primaryCreditCard
        }
    }

    /**
     * The id is saved without checking it against the card list; an id that matches no card is
     * replaced on the next fetch.
     */
    override fun setPrimaryCreditCard(creditCardId: String) {
        primaryCreditCardDataStore.savePrimaryCreditCardId(creditCardId)
    }
}
