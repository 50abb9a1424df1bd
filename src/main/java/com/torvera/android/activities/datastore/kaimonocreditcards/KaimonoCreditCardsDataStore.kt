/*
 * Contract for loading the saved credit cards as one list.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

interface KaimonoCreditCardsDataStore {
    suspend fun fetchCreditCards(): List<CreditCard>
}
