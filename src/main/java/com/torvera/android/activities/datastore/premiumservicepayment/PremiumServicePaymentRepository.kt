/*
 * Returns one payment price entry per requested method, in order.
 */
package com.torvera.android.activities.datastore.premiumservicepayment

interface PremiumServicePaymentRepository {
    suspend fun getPremiumServicePayments(methods: Array<PaymentMethod>): List<PremiumServicePayment>
}
