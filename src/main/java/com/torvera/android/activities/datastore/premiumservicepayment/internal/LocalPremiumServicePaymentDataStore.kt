/*
 * Synchronous, non-null source of bundled payment entries, listed in full or looked up by id.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment

interface LocalPremiumServicePaymentDataStore {
    fun getAll(): List<PremiumServicePayment>
    fun getById(id: String): PremiumServicePayment
}
