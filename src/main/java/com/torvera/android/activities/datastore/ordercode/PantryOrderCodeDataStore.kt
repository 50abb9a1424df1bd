/*
 * Posts a product id, and a defer reason when one is given, to the order-codes endpoint and
 * decodes the reply into OrderCodes. Decoding failures are logged, reported with the request URL
 * and passed on unchanged. API errors raised as PantryException are rewrapped as
 * FetchOrderCodesException, which carries the product id.
 */
package com.torvera.android.activities.datastore.ordercode

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Single
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class PantryOrderCodeDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : OrderCodeDataStore {
    override fun fetchOrderCodes(productIdString: String, deferReason: String?): Single<OrderCodes> {
        // sku is always sent, while defer_reason is left out entirely when null rather than being
        // sent as JSON null.
        val bodyJson = JSONObject().apply {
            put("sku", productIdString)
            if (deferReason != null) put("defer_reason", deferReason)
        }

        return apiClient.post(
            path = "/v1/google_play/order_codes",
            body = bodyJson.toString(),
        ).map { response ->
            try {
                // A body that decodes to null becomes an IllegalStateException here, and the outer
                // catch handles it like any parse error.
                checkNotNull(
                    try {
                        moshi
                            .adapter<OrderCodes>()
                            .fromJson(response.body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                )
            } catch (e: Exception) {
                JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
                Timber.e(e, response.body)
                throw e
            }
        }.onErrorResumeNext { e ->
            if (e is PantryException) {
                Single.error(
                    FetchOrderCodesException(
                        throwable = e,
                        productIdString = productIdString
                    )
                )
            } else {
                Single.error(e)
            }
        }
    }
}
