/*
 * Loads payment entries from the Pantry API and decodes the response body with Moshi into a list.
 * Any decoding failure or null result is logged, reported as a JSON decoding error log with the
 * request URL, and rethrown. The Single then fails, and callers can fall back.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

internal class PantryPremiumServicePaymentDataStore @Inject constructor(
    private val client: PantryApiClient
) : PremiumServicePaymentDataStore {

    override fun getAll(): Single<List<PremiumServicePayment>> {
        return client.get("/v1/premium_service_payments")
            .map { response ->
                try {
                    val premiumServicePayments: List<PremiumServicePayment>? = try {
                        moshi.adapter<List<PremiumServicePaymentJsonSerializable>>().fromJson(response.body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // A null result from fromJson, as for a JSON null body, throws here. The outer
                    // block catches it, so it is reported like a parse failure.
                    premiumServicePayments ?: error("Required value was null.")
                } catch (e: Exception) {
                    send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                    Timber.e(e, response.body)
                    throw e
                }
            }
    }
}
