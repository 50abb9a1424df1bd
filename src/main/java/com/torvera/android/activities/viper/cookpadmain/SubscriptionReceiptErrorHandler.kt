/*
 * Forwards every error it receives to the activity's onErrorSendSubscriptionReceipt handler.
 */
package com.torvera.android.activities.viper.cookpadmain

private class SubscriptionReceiptErrorHandler(private val activity: TorveraMainActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.onErrorSendSubscriptionReceipt(error)
    }
}
