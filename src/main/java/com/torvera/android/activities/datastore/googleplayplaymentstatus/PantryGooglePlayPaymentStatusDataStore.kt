/*
 * Fetches the subscription payment status from the Pantry API as a Maybe and decodes the response
 * body with the shared Moshi instance. A 204 response and a not-found Pantry error both complete
 * without a value. Decoding failures are logged, sent as a JSON decoding error log, and passed on
 * as errors.
 */
package com.torvera.android.activities.datastore.googleplayplaymentstatus

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Maybe
import timber.log.Timber
import javax.inject.Inject

class PantryGooglePlayPaymentStatusDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : GooglePlayPaymentStatusDataStore {
    @OptIn(ExperimentalStdlibApi::class)
    override fun get(): Maybe<GooglePlayPaymentStatus> = Maybe.fromPublisher(
        apiClient
            .get("/v1/google_play/payment_status")
            .flatMapMaybe { response ->
                // 204 のときは値なしで完了する
                if (response.statusCode == 204) return@flatMapMaybe io.reactivex.Maybe.empty()
                // A decoding failure or a null decode result is reported with the request URL and
                // rethrown, so the Maybe fails.
                try {
                    val body = response.body
                    val result = try {
                        moshi.adapter<GooglePlayPaymentStatus>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    io.reactivex.Maybe.just(
                        result
                            ?: throw IllegalStateException("Required value was null."),
                    )
                } catch (e: Exception) {
                    JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
                    Timber.e(e, response.body)
                    throw e
                }
            }.onErrorComplete {
                it is PantryException && it.errorStatus.isNotFound
            }.toFlowable()
    )
}
