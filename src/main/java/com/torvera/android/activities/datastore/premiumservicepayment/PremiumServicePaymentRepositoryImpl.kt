/*
 * Fetches every payment entry from the network store, or the local store's full list if that
 * throws. It then picks one entry per requested method by id, and fills any id missing from the
 * fetched list from the local store.
 */
package com.torvera.android.activities.datastore.premiumservicepayment

import com.torvera.android.activities.datastore.premiumservicepayment.internal.LocalPremiumServicePaymentDataStore
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PremiumServicePaymentDataStore
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class PremiumServicePaymentRepositoryImpl @Inject constructor(
    private val networkDataStore: PremiumServicePaymentDataStore,
    private val localDataStore: LocalPremiumServicePaymentDataStore
) : PremiumServicePaymentRepository {

    override suspend fun getPremiumServicePayments(methods: Array<PaymentMethod>): List<PremiumServicePayment> {
        // Falls back to the bundled defaults when the network request fails.
        val premiumServicePayments = try {
            networkDataStore.getAll().await()
        } catch (e: Exception) {
            localDataStore.getAll()
        }

        // Output follows the order and length of methods, duplicates included. For example,
        // [GOOGLE_PLAY] with only credit_card fetched returns the local google_play entry.
        return methods.map { method ->
            premiumServicePayments
                .firstOrNull { it.id == method.id }
                ?: localDataStore.getById(method.id)
        }
    }
}
