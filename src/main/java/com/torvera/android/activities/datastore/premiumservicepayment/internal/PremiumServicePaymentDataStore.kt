/*
 * Asynchronous remote source: one Single emitting every payment entry, or an error.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import io.reactivex.Single

interface PremiumServicePaymentDataStore {
    fun getAll(): Single<List<PremiumServicePayment>>
}
