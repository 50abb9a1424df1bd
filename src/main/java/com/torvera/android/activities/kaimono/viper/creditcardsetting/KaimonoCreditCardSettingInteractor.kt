/*
 * Adapts the data-store and use-case credit card types to the contract's own CreditCard model for
 * the presenter side. The full list comes from the data store, while the primary card is read and
 * set through the use case.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting

import com.torvera.android.activities.datastore.kaimonocreditcards.CreditCard
import com.torvera.android.activities.datastore.kaimonocreditcards.KaimonoCreditCardsDataStore
import com.torvera.android.activities.usecase.kaimonocreditcards.KaimonoCreditCardsUseCase
import javax.inject.Inject

class KaimonoCreditCardSettingInteractor @Inject constructor(
    private val creditCardsDataStore: KaimonoCreditCardsDataStore,
    private val creditCardsUseCase: KaimonoCreditCardsUseCase
) : KaimonoCreditCardSettingContract.Interactor {

    override suspend fun fetchCreditCards(): List<KaimonoCreditCardSettingContract.CreditCard> {
        // Each card is translated one by one, and an empty list stays empty.
        return creditCardsDataStore.fetchCreditCards().map { translate(it) }
    }

    override suspend fun fetchPrimaryCreditCard(): KaimonoCreditCardSettingContract.CreditCard? {
        // Returns null without calling translate when the use case reports no primary card.
        return creditCardsUseCase.fetchPrimaryCreditCards()?.let { translate(it) }
    }

    override suspend fun setPrimaryCreditCard(creditCardId: String) {
        creditCardsUseCase.setPrimaryCreditCard(creditCardId)
    }
}

/**
 * Copies the same seven fields one to one, with no filtering or reformatting.
 */
private fun translate(creditCard: CreditCard) = KaimonoCreditCardSettingContract.CreditCard(
    id = creditCard.id,
    last4Digits = creditCard.last4Digits,
    expiredMonth = creditCard.expiredMonth,
    expiredYear = creditCard.expiredYear,
    brand = creditCard.brand,
    isAvailable = creditCard.isAvailable,
    isLocked = creditCard.isLocked
)
