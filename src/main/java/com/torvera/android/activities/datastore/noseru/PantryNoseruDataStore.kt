/*
 * Fetches the tab header and the per-tab contents from two aggregated endpoints and decodes each
 * response body with the shared moshi instance. Both methods follow the same sequence: they await
 * the request, then decode inside nested try blocks. The inner block logs a warning. The outer
 * block sends a JsonDecodingErrorLog and logs the body before rethrowing.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryNoseruDataStore @Inject constructor(private val apiClient: PantryApiClient) : NoseruDataStore {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getNoseruTabContents(tab: String): NoseruTabContents {
        // The request sits outside the try, so a network failure propagates without a decoding
        // log.
        val response = apiClient.get(
            "/v1/aggregated/noseru_tab_contents/android",
            queryParams = QueryParams().apply { put("tab", tab) }
        ).await()

        val body = response.body
        return try {
            val decoded = try {
                moshi.adapter<NoseruTabContents>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A body that decodes to null becomes an IllegalStateException, which the outer catch
            // reports like any parse error.
            decoded ?: error("Required value was null.")
        } catch (throwable: Exception) {
            // Every decode failure sends a JsonDecodingErrorLog built from response.requestUrl.toString()
            // before rethrowing.
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(throwable, body)
            throw throwable
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getNoseruTabHeader(): NoseruTabHeader {
        val response = apiClient.get("/v1/aggregated/noseru_tab_header/android").await()

        val body = response.body
        return try {
            val decoded = try {
                moshi.adapter<NoseruTabHeader>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            decoded ?: error("Required value was null.")
        } catch (throwable: Exception) {
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(throwable, body)
            throw throwable
        }
    }
}
