/*
 * Implements account merging by posting a JSON body to the device ID account mergings endpoint.
 * The plain variant goes through the shared PantryApiClient. The token variant builds a one-off
 * GarageClient whose OkHttp copy adds a Bearer header, then bridges its callback through
 * RxSingleGarageResponseListener. Both return a Completable, so only success or failure reaches
 * the caller.
 */
package com.torvera.android.activities.network.garage.accountmerge

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.RxSingleGarageResponseListener
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.garage.GarageClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.Single
class PantryAccountMergeApiClient(
    private val apiClient: PantryApiClient,
    private val okHttpClient: OkHttpClient,
    private val serverSettings: ServerSettings
) : AccountMergeApiClient {
    override fun mergeDeviceIdAccount(
        fromUserDeviceId: String,
        toUserId: UserId?,
        allowMergeToDeviceIdOnlyUser: Boolean
    ): Completable {
        val body = JSONObject()
        body.put("from_user_device_identifier", fromUserDeviceId)
        // The key is omitted entirely when toUserId is null.
        toUserId?.let { body.put("from_user_id", it.value) }
        // The flag is sent only when true, so false and absent look the same in the request.
        if (allowMergeToDeviceIdOnlyUser) {
            body.put("allow_merge_to_device_id_only_user", true)
        }

        val request = apiClient.post(
            "/v1/identity/device_id_account_mergings",
            body = body.toString()
        )
        // ignoreElement drops the response body. The Completable completes when the Single
        // succeeds and passes its error on.
        return request.ignoreElement()
    }

    override fun mergeDeviceIdAccountWithAnotherAccountAccessToken(
        accessToken: String,
        fromUserDeviceId: String,
        toUserId: UserId?,
        allowMergeToDeviceIdOnlyUser: Boolean
    ): Completable {
        // Single.create defers the work until subscription. Each subscription builds a new client
        // and sends a new request.
        return Single.create<GarageResponse> { emitter ->
            val body = JSONObject()
            body.put("from_user_device_identifier", fromUserDeviceId)
            toUserId?.let { body.put("from_user_id", it.value) }
            if (allowMergeToDeviceIdOnlyUser) {
                body.put("allow_merge_to_device_id_only_user", true)
            }

            createGarageClient(accessToken).post(
                "/v1/identity/device_id_account_mergings",
                QueryParams(),
                body.toString(),
                RxSingleGarageResponseListener(emitter)
            )
        }.ignoreElement()
    }

    /**
     * newBuilder derives a client from the shared okHttpClient and adds the interceptor only to
     * that copy, leaving the shared client without the token.
     */
    fun createGarageClient(accessToken: String): GarageClient {
        return GarageClient.Builder()
            .httpClient(
                okHttpClient.newBuilder()
                    .addInterceptor(object : Interceptor {
                        // header() replaces any existing Authorization value, so every request
                        // through this client carries the given token.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val newRequest = chain.request().newBuilder()
                                .header("Authorization", "Bearer $accessToken")
                                .build()
                            return chain.proceed(newRequest)
                        }
                    })
                    .build()
            )
            .endpoint(serverSettings.pantryApiEndpoint)
            .pathPrefix("/")
            .build()
    }
}
