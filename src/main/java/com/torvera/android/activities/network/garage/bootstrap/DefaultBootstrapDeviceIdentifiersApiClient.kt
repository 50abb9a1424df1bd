package com.torvera.android.activities.network.garage.bootstrap

import com.torvera.android.activities.infra.RxSingleHot
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.RxSingleGarageResponseListener
import com.torvera.android.activities.network.garage.moshi
import com.torvera.android.garage.GarageClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import cj.g_2

import de.z_2

import mj.a_2
import mj.n_2
import mj.q_2

import com.squareup.moshi.adapter

import yi.t_2
import yi.w_2
import yi.x_2

class DefaultBootstrapDeviceIdentifiersApiClient(
    private val garageClient: GarageClient,
    private val clientId: String,
    private val scope: String
) : BootstrapDeviceIdentifiersApiClient {

    private val rxSingleHot = RxSingleHot()

    override fun post(deviceGuestId: String?): t_2<BootstrapDeviceIdentifiers> {
        // Entries are keyed on "post" plus the guest id, so a null id and each distinct id are
        // kept apart.
        return rxSingleHot.getOrCreate(z_2.d("post", deviceGuestId)) {
            val queryParams = QueryParams().apply {
                put("client_id", clientId)
                put("scope", scope)
                // SSO token generation is always turned off for this call.
                put("generate_sso_token", "false")
                // The guest id is added only when one is given. Otherwise the parameter is left
                // out, not sent empty.
                if (deviceGuestId != null) {
                    put("device_guest_id", deviceGuestId)
                }
            }

            val request = a_2(
                w_2<GarageResponse> { emitter ->
                    garageClient.post(
                        "/v1/bootstrap_device_identifiers",
                        queryParams,
                        RxSingleGarageResponseListener(emitter)
                    )
                }
            )
            val mapped = n_2(
                request,
                g_2<GarageResponse, BootstrapDeviceIdentifiers> { garageResponse ->
                    val body = garageResponse.body
                    // A parse failure is logged and then rethrown unchanged, so the subscriber
                    // sees the original exception.
                    val identifiers = try {
                        moshi
                            .adapter<BootstrapDeviceIdentifiers>()
                            .fromJson(body)
                    } catch (e: Exception) {
                        nm.a_2.a.w(e)
                        throw e
                    }
                    // fromJson may return null, and checkNotNull turns that into an
                    // IllegalStateException.
                    checkNotNull(identifiers)
                }
            )
            q_2(
                mapped,
                g_2<Throwable, x_2<out BootstrapDeviceIdentifiers>> {
                    // Only a PantryException is wrapped in
                    // BootstrapDeviceIdentifiersFailedException. Any other error passes through as
                    // is.
                    when (it) {
                        is PantryException -> t_2.f(BootstrapDeviceIdentifiersFailedException(it))
                        else -> t_2.f(it)
                    }
                }
            )
        }
    }
}
