/*
 * Sends only successful purchases on to PaymentLogger, passing the product id string. The methods
 * for purchase failures and for both restore outcomes are empty, so nothing is logged for them.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.infra.PaymentLogger

class GooglePlaySubscriptionPaymentLogger(private val paymentLogger: PaymentLogger) : GooglePlaySubscriptionLogger {
    override fun logPurchaseSuccess(result: GooglePlaySubscriptionContract.PurchaseResult) {
        paymentLogger.sendLog(result.productId.value)
    }

    override fun logPurchaseFailure(throwable: Throwable) {
    }

    override fun logRestoreSuccess(result: GooglePlaySubscriptionContract.RestoreResult) {
    }

    override fun logRestoreFailure(throwable: Throwable) {
    }
}
