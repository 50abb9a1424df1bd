/*
 * Sends the bootstrap device identifiers POST through GarageClient and turns its reply into a
 * Single of BootstrapDeviceIdentifiers. post builds the query parameters, wraps the client call in
 * Single.create, parses the response body with Moshi, and maps PantryException failures to
 * BootstrapDeviceIdentifiersFailedException. Each Single is obtained from rxSingleHot under a key
 * built from the guest id.
 */
package com.torvera.android.activities.network.garage.bootstrap

import com.torvera.android.activities.infra.RxSingleHot
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.RxSingleGarageResponseListener
import com.torvera.android.activities.network.garage.moshi
import com.torvera.android.garage.GarageClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import com.squareup.moshi.adapter

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import timber.log.Timber
class DefaultBootstrapDeviceIdentifiersApiClient(
    private val garageClient: GarageClient,
    private val clientId: String,
    private val scope: String
) : BootstrapDeviceIdentifiersApiClient {

    private val rxSingleHot = RxSingleHot()

    override fun post(deviceGuestId: String?): Single<BootstrapDeviceIdentifiers> {
        // The key is "post" plus the id, so a null id gives the key "postnull" and each distinct
        // id gets its own key.
        return rxSingleHot.getOrCreate("post" + deviceGuestId) {
            val queryParams = QueryParams().apply {
                put("client_id", clientId)
                put("scope", scope)
                put("generate_sso_token", "false")
                if (deviceGuestId != null) {
                    put("device_guest_id", deviceGuestId)
                }
            }

            // Nothing is sent until the Single is subscribed; the listener is handed the emitter
            // that ends this Single.
            val request = Single.create(
                SingleOnSubscribe<GarageResponse> { emitter ->
                    garageClient.post(
                        "/v1/bootstrap_device_identifiers",
                        queryParams,
                        RxSingleGarageResponseListener(emitter)
                    )
                }
            )
            val mapped = request.map(
                Function<GarageResponse, BootstrapDeviceIdentifiers> { garageResponse ->
                    val body = garageResponse.body
                    // A parse failure is logged and rethrown unchanged, so it reaches
                    // onErrorResumeNext as a non-Pantry error.
                    val identifiers = try {
                        moshi
                            .adapter<BootstrapDeviceIdentifiers>()
                            .fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // fromJson may return null, for example for a body of JSON null; checkNotNull
                    // turns that into an IllegalStateException.
                    checkNotNull(identifiers)
                }
            )
            // Only PantryException is wrapped, so callers can read isInvalidApplicationSignature
            // or isUnknownApplication; parse and other errors pass through as they are.
            mapped.onErrorResumeNext(
                Function<Throwable, SingleSource<out BootstrapDeviceIdentifiers>> {
                    when (it) {
                        is PantryException -> Single.error(BootstrapDeviceIdentifiersFailedException(it))
                        else -> Single.error(it)
                    }
                }
            )
        }
    }
}
