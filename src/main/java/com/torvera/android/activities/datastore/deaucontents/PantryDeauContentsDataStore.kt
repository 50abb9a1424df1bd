/*
 * Fetches one page of content items from a fixed API path through PantryApiClient. The response
 * body is decoded into DeauContents with the shared moshi instance. Any decoding failure is logged
 * and reported as a JsonDecodingErrorLog carrying the request URL. It is then rethrown, so the
 * returned Single fails.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryDeauContentsDataStore @Inject constructor(private val apiClient: PantryApiClient) : DeauContentsDataStore {
    override fun getContents(pageToken: String): Single<DeauContents> {
        val params = QueryParams()
        // An empty token sends the request with no page_token parameter at all.
        if (pageToken.isNotEmpty()) {
            params.put("page_token", pageToken)
        }

        return apiClient.get("/v1/aggregated/android_home/idea_contents", queryParams = params)
            .map {
                try {
                    val body = it.body
                    // Decoding failures are logged here, then reported once more below with the request URL
                    val decoded = try {
                        moshi.adapter<DeauContents>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // A body that is the JSON literal null decodes to null. checkNotNull then
                    // throws IllegalStateException, which bypasses the inner logging and reaches
                    // only the outer catch.
                    checkNotNull(decoded)
                } catch (e: Exception) {
                    send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }

    private companion object
}
