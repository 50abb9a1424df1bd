/*
 * Checks a non-empty list of (receipt JSON, signature) pairs, packs them into one JSON body and
 * posts it to the receipt snapshot endpoint. The returned Completable finishes when the call
 * succeeds. Bad input comes back as Completable.error instead of a thrown exception.
 * PantryException failures from the call are wrapped in BadReceiptSnapshotsRequestException.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class PantrySubscriptionReceiptDataSource @Inject constructor(private val apiClient: PantryApiClient): SubscriptionReceiptDataSource {
    fun sendReceiptSnapshots(receiptPairs: List<Pair<String, String>>): Completable {
        if (receiptPairs.isEmpty()) {
            return Completable.error(IllegalArgumentException("receiptPairs is empty."))
        }
        // The checks run in order, so a list with both an empty receipt and an empty signature
        // reports only the receipt error.
        if (receiptPairs.any { it.first.isNullOrEmpty() }) {
            return Completable.error(IllegalArgumentException("receipt json was null"))
        }
        if (receiptPairs.any { it.second.isNullOrEmpty() }) {
            return Completable.error(IllegalArgumentException("signature was null"))
        }
        // For two pairs the body is
        // {"receipts":[{"receipt_json":r1,"signature":s1},{"receipt_json":r2,"signature":s2}]}, in
        // list order.
        val json = JSONObject().apply {
            val array = JSONArray()
            receiptPairs.forEach {
                val receipt = JSONObject().apply {
                    put("receipt_json", it.first)
                    put("signature", it.second)
                }
                array.put(receipt)
            }
            put("receipts", array)
        }.toString()
        return apiClient.post("/v1/google_play/receipt_snapshots", body = json)
            .ignoreElement()
            .onErrorResumeNext {
                when(it) {
                    is PantryException -> Completable.error(BadReceiptSnapshotsRequestException(it))
                    else -> Completable.error(it)
                }
            }
    }
}
