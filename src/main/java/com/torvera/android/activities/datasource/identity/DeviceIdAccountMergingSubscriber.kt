/*
 * Posts a device-ID account merge to the identity endpoint and delivers the raw GarageResponse as
 * a Single. Each subscription builds a JSON body and derives an HTTP client from the source's
 * OkHttpClient with the cdid header and configured interceptors. It wraps that client in a
 * GarageClient bound to the access token and Pantry endpoint, and hands the result to the emitter
 * through RxSingleGarageResponseListener.
 */
package com.torvera.android.activities.datasource.identity

import com.torvera.android.activities.network.garage.CdidHeaderInterceptor
import com.torvera.android.activities.network.garage.RxSingleGarageResponseListener
import com.torvera.android.garage.GarageClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject

class DeviceIdAccountMergingSubscriber<T>(
    private val source: PantryBootstrapIdentityDataSource,
    private val fromUserDeviceId: String,
    private val fromUserId: Long?,
    private val allowMergeToDeviceIdOnlyUser: Boolean,
    private val accessToken: String
) : SingleOnSubscribe<GarageResponse> {

    override fun subscribe(emitter: SingleEmitter<GarageResponse>) {
        val body = JSONObject().apply {
            put("from_user_device_identifier", fromUserDeviceId)
            fromUserId?.let { put("from_user_id", it) }
            // The optional keys are left out rather than sent as null or false, so with no user id
            // and the flag off the body holds only from_user_device_identifier.
            if (allowMergeToDeviceIdOnlyUser) put("allow_merge_to_device_id_only_user", true)
        }

        source.okHttpClient.newBuilder().apply {
            addInterceptor(CdidHeaderInterceptor(source.bootstrapApiConfiguration.cdid))
            source.bootstrapApiConfiguration.interceptors.forEach { addInterceptor(it) }
        }.build()
            .let { client ->
                GarageClient.Builder().apply {
                    httpClient(client)
                    // The qualified this is needed because inside apply the bare name would
                    // resolve to the builder's own accessToken.
                    this.accessToken = this@DeviceIdAccountMergingSubscriber.accessToken
                    endpoint(source.bootstrapApiConfiguration.pantryEndpoint)
                    pathPrefix("/")
                }.build()
            }
            .post(
                "/v1/identity/device_id_account_mergings",
                QueryParams(),
                body.toString(),
                RxSingleGarageResponseListener(emitter)
            )
    }
}
