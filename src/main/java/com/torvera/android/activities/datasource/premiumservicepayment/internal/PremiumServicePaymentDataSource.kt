/*
 * Common contract for payment sources: one Single that delivers the full list of payment options.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment
import io.reactivex.Single

interface PremiumServicePaymentDataSource {
    fun getAll(): Single<List<PremiumServicePayment>>
}
