/*
 * Defines the four callbacks that report how a subscription purchase or restore ended, whether it
 * succeeded or failed.
 */
package com.torvera.android.activities.viper.googleplaysubs

interface GooglePlaySubscriptionLogger {
    fun logPurchaseSuccess(result: GooglePlaySubscriptionContract.PurchaseResult)
    fun logPurchaseFailure(throwable: Throwable)
    fun logRestoreSuccess(result: GooglePlaySubscriptionContract.RestoreResult)
    fun logRestoreFailure(throwable: Throwable)
}
