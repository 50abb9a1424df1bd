/*
 * Fetches one kitchen's stats by awaiting the API client's Rx call from a coroutine, then decodes
 * the body into KitchenStats with the shared moshi instance.
 */
package com.torvera.android.activities.datastore.kitchenstats

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryKitchenStatsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KitchenStatsDataStore {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getKitchenReportStats(id: KitchenId): KitchenStats {
        val response: GarageResponse = apiClient.get("/v1/kitchens/${id.value}/stats").await()

        try {
            val body = response.body
            // The inner catch only logs a warning and rethrows, so every decoding failure still
            // reaches the outer handler.
            val result = try {
                moshi.adapter<KitchenStats>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // checkNotNull turns a null decode result into an IllegalStateException, which the
            // outer catch also handles.
            return checkNotNull(result)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
