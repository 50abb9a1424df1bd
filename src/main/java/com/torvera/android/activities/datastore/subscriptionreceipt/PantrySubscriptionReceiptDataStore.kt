/*
 * Sends Google Play receipt data to the Pantry API as JSON POST bodies and reports only completion
 * or failure. Input problems in sendReceiptSnapshots come back as error Completables rather than
 * thrown exceptions. Any PantryException from the server is rewrapped in an operation-specific
 * exception, while other errors pass through unchanged.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.puree.LogSessionProvider
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Completable

class PantrySubscriptionReceiptDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : SubscriptionReceiptDataStore {

    override fun sendReceiptSnapshots(receiptPairs: List<Pair<String, String>>): Completable {
        if (receiptPairs.isEmpty()) {
            return Completable.error(IllegalArgumentException("receiptPairs is empty."))
        }
        // The return inside forEach leaves sendReceiptSnapshots itself, since forEach is inline;
        // all receipt texts are checked before any signature, so a list whose first pair lacks a
        // signature and whose second lacks a receipt reports the receipt error.
        receiptPairs.forEach { receiptPair ->
            if (receiptPair.first.isNullOrEmpty()) {
                return Completable.error(IllegalArgumentException("receipt json was null"))
            }
        }
        receiptPairs.forEach { receiptPair ->
            if (receiptPair.second.isNullOrEmpty()) {
                return Completable.error(IllegalArgumentException("signature was null"))
            }
        }
        val jsonObject = JSONObject()
        val receipts = JSONArray()
        // Pairs become {"receipts": [{"receipt_json": first, "signature": second}, ...]} in list
        // order.
        receiptPairs.forEach { receiptPair ->
            val receipt = JSONObject().also {
                it.put("receipt_json", receiptPair.first)
                it.put("signature", receiptPair.second)
            }
            receipts.put(receipt)
        }
        jsonObject.put("receipts", receipts)
        return apiClient.post(
            "/v1/google_play/receipt_snapshots",
            body = jsonObject.toString(),
        ).ignoreElement().onErrorResumeNext {
            if (it is PantryException) {
                Completable.error(
                    BadReceiptSnapshotsRequestException(it),
                )
            } else {
                Completable.error(it)
            }
        }
    }

    override fun validateSubscription(
        orderCode: String,
        receiptJson: String,
        signature: String,
        productIdStrings: List<String>,
        logSession: LogSessionProvider.LogSession,
    ): Completable = run {
        val jsonObject = JSONObject()
        jsonObject.put("order_code", orderCode)
        jsonObject.put("receipt_json", receiptJson)
        jsonObject.put("signature", signature)
        // The body carries the order code, receipt, signature and log session id; productIdStrings
        // is not sent.
        jsonObject.put("mobile_session_id", logSession.id.toString())
        apiClient.post(
            "/v1/google_play/subscriptions",
            body = jsonObject.toString(),
        ).ignoreElement().onErrorResumeNext {
            if (it is PantryException) {
                Completable.error(
                    GooglePlaySubscriptionValidationException(
                        throwable = it,
                        productIdString = productIdStrings.joinToString(","),
                        orderCode = orderCode,
                    ),
                )
            } else {
                Completable.error(it)
            }
        }
    }
}
