/*
 * Fetches suggested tsukurepo party hashtags from the Pantry API and decodes the response body
 * with Moshi. Decoding runs inside the Single's map, so any exception thrown there is logged and
 * reported, then becomes the Single's error.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryTsukurepoPartySuggestedHashtagsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : TsukurepoPartySuggestedHashtagsDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override fun fetchSuggestedHashtagsData(): Single<TsukurepoPartySuggestedHashtagsData> =
        apiClient.get("/v1/aggregated/tsukurepo_party/request_hashtags").map {
            try {
                val body = it.body
                // The inner catch only logs at warn level and rethrows, so a parse error is logged
                // here and again by the outer catch.
                val decoded = try {
                    moshi.adapter<TsukurepoPartySuggestedHashtagsData>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // A null decode result throws IllegalStateException here and takes the same
                // reporting path as a parse error.
                checkNotNull(decoded)
            } catch (e: Exception) {
                // Report the failed decoding together with the request URL
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                // The raw body is logged as the message so the payload that failed can be
                // inspected.
                Timber.e(e, it.body)
                throw e
            }
        }
}
