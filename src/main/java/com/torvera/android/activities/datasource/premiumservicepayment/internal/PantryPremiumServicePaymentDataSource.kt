/*
 * Fetches payment options from the server's premium service payments endpoint. It parses the
 * response body into JSON-mapped payment objects.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryPremiumServicePaymentDataSource @Inject constructor(
    val client: PantryApiClient
) : PremiumServicePaymentDataSource {

    override fun getAll(): Single<List<PremiumServicePayment>> =
        client.get("/v1/premium_service_payments").map<List<PremiumServicePayment>> {
            val body = it.body
            try {
                // A null parse result fails the cast, so a JSON null body errors in the same way
                // as malformed input.
                moshi.adapter<List<PremiumServicePaymentJsonSerializable>>(
                    Types.newParameterizedType(List::class.java, PremiumServicePaymentJsonSerializable::class.java)
                ).fromJson(body) as List<PremiumServicePaymentJsonSerializable>
            } catch (e: Exception) {
                // The exception is logged and rethrown, so the failure reaches subscribers as an
                // error of the returned Single.
                Timber.e(e)
                throw e
            }
        }
}
