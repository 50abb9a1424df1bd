/*
 * Fans each subscription logging call out to every logger passed to the constructor, in the order
 * they were given. The vararg is copied into a list once. With no loggers every call does nothing.
 * An exception from one logger skips the remaining loggers for that call.
 */
package com.torvera.android.activities.viper.googleplaysubs

import javax.inject.Inject

class CompositeGooglePlaySubscriptionLogger @Inject constructor(
    vararg loggers: GooglePlaySubscriptionLogger
) : GooglePlaySubscriptionLogger {

    private val loggers: List<GooglePlaySubscriptionLogger> = loggers.toList()

    override fun logPurchaseSuccess(result: GooglePlaySubscriptionContract.PurchaseResult) {
        loggers.forEach { it.logPurchaseSuccess(result) }
    }

    override fun logPurchaseFailure(throwable: Throwable) {
        loggers.forEach { it.logPurchaseFailure(throwable) }
    }

    override fun logRestoreSuccess(result: GooglePlaySubscriptionContract.RestoreResult) {
        loggers.forEach { it.logRestoreSuccess(result) }
    }

    override fun logRestoreFailure(throwable: Throwable) {
        loggers.forEach { it.logRestoreFailure(throwable) }
    }
}
