/*
 * Declares the two receipt operations as Completables, so callers learn of success or failure only
 * on subscribing and never receive a response value.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.torvera.android.activities.puree.LogSessionProvider
import io.reactivex.Completable

interface SubscriptionReceiptDataStore {
    fun sendReceiptSnapshots(receiptPairs: List<Pair<String, String>>): Completable
    fun validateSubscription(
        orderCode: String,
        receiptJson: String,
        signature: String,
        productIdStrings: List<String>,
        logSession: LogSessionProvider.LogSession,
    ): Completable
}
