/*
 * Serves one payment option per method from local storage, and returns the enum default when that
 * storage has no matching id. The Maybe lookup becomes a Single through toSingle. A private mapper
 * turns a fetched list into the local save, which overwrites whatever is stored.
 */
package com.torvera.android.activities.datasource.premiumservicepayment

import com.torvera.android.activities.datasource.premiumservicepayment.internal.LocalPremiumServicePaymentDataSource
import com.torvera.android.activities.datasource.premiumservicepayment.internal.OrmaPremiumServicePaymentDataSource
import com.torvera.android.activities.datasource.premiumservicepayment.internal.PremiumServicePaymentDataSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * The local source must be the Orma implementation at runtime, or the casts below throw
 * ClassCastException.
 */
class PremiumServicePaymentDataStoreImpl @Inject constructor(
    val networkDataSource: PremiumServicePaymentDataSource,
    val localDataSource: LocalPremiumServicePaymentDataSource
) : PremiumServicePaymentDataStore {

    // Falls back to the payment method's default when nothing is stored locally.
    fun getPremiumServicePayment(paymentMethod: PaymentMethod): Single<PremiumServicePayment> =
        (localDataSource as OrmaPremiumServicePaymentDataSource).getById(paymentMethod.id)
            .toSingle(paymentMethod.defaultPremiumServicePayment)

    /**
     * Maps a list to the Completable that saves it locally, so afterwards the stored table matches
     * exactly that list.
     */
    private inner class SyncPremiumServicePaymentMapper : Function<List<PremiumServicePayment>, Completable> {

        override fun apply(newServicePaymentList: List<PremiumServicePayment>): Completable =
            (localDataSource as OrmaPremiumServicePaymentDataSource).save(newServicePaymentList)
    }
}
