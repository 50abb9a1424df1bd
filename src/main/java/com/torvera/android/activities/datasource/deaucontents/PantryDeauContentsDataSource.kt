/*
 * Fetches one page of contents from a fixed API path through PantryApiClient and parses the
 * response body into DeauContents with the shared moshi instance. Parse errors are logged and
 * rethrown, so they reach subscribers as an error of the returned Single.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryDeauContentsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : DeauContentsDataSource {

    override fun getContents(pageToken: String): Single<DeauContents> {
        val queryParams = QueryParams()
        // An empty token adds no page_token parameter to the request.
        if (pageToken.isNotEmpty()) {
            queryParams.params.put("page_token", pageToken)
        }

        return apiClient.get("/v1/aggregated/android_home/idea_contents", queryParams = queryParams)
            .map {
                // fromJson returns null for a JSON null body, and checkNotNull turns that into an
                // IllegalStateException.
                checkNotNull(
                    try {
                        moshi.adapter(DeauContents::class.java).fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }
}
