/*
 * Fetches the top-screen Android banner from the Pantry API and maps each response to a Maybe. A
 * 204 status completes empty. Any other status has its body decoded into a DeviceBanner with the
 * shared Moshi instance. A failed decode ends the stream with an error instead of a value.
 */
package com.torvera.android.activities.datastore.devicebanners

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import java.net.HttpURLConnection
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Maybe

class PantryDeviceBannerDataStore @Inject constructor(
        private val apiClient: PantryApiClient
): DeviceBannerDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override fun fetch(): Maybe<DeviceBanner> {
        return apiClient.get(path = "/v1/device_banners/android-top")
                .flatMapMaybe { response: GarageResponse ->
                    if (response.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                        // No content means there is no banner to show, so the stream completes
                        // without a value instead of failing.
                        Maybe.empty()
                    } else {
                        val deviceBanner = try {
                            val body = response.body
                            // The exception goes to Timber.w and is then rethrown unchanged, so the
                            // outer handler still reports it.
                            val decoded = try {
                                moshi.adapter<DeviceBanner>().fromJson(body)
                            } catch (e: Exception) {
                                Timber.w(e)
                                throw e
                            }
                            // A null result from fromJson becomes an IllegalStateException here,
                            // so the outer catch logs it like any other decode failure.
                            checkNotNull(decoded)
                        } catch (e: Exception) {
                            // Every decode failure sends an error log with the request URL and
                            // passes the raw body to Timber.e, then reaches the subscriber as an
                            // error.
                            JsonDecodingErrorLog
                                    .raiseError(response.requestUrl.toString())
                                    .send()
                            Timber.e(e, response.body)

                            throw e
                        }
                        // This is reached only when decoding produced a non-null banner, so the
                        // Maybe always carries a value on this path.
                        Maybe.just(deviceBanner)
                    }
                }
    }

    private companion object
}
