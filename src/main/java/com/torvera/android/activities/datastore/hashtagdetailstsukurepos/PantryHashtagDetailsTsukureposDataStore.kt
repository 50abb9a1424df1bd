/*
 * Fetches one page of tsukurepos for a hashtag from the Pantry API and decodes the body into
 * `HashtagDetailsTsukurepos`. Fixed page-size and mix counts are combined with the optional
 * keyword and page token to form the query. If decoding fails or yields null, the failure is
 * logged, sent to Sentry together with the response, and rethrown. Errors from the request itself
 * occur before the reporting block, so they are not reported here.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryHashtagDetailsTsukureposDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagDetailsTsukureposDataStore {

    data class FetchTsukureposParameter internal constructor(
        val keyword: String?,
        val pageToken: String?,
    )

    /**
     * `limit` and the two ratio counts are always sent, while `keyword` and `page_token` are added
     * only when they are non-null. A first-page call therefore carries just three parameters.
     */
    private fun toQueryParams(parameter: FetchTsukureposParameter): QueryParams {
        return QueryParams().apply {
            put("limit", FETCH_SIZE.toString())
            put("rich_tsukurepo2s_ratio_riches_count", RICH_TSUKUREPO_COUNT.toString())
            put("rich_tsukurepo2s_ratio_commons_count", COMMON_TSUKUREPO_COUNT.toString())
            parameter.keyword?.let {
                put("keyword", it)
            }
            parameter.pageToken?.let {
                put("page_token", it)
            }
        }
    }

    /**
     * The reified `moshi.adapter<T>()` extension used below requires this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchTsukurepos(hashtagId: Long, keyword: String?, pageToken: String?): HashtagDetailsTsukurepos {
        val response = apiClient.get(
            path = "/v1/aggregated/hashtag_detail_contents/hashtags/$hashtagId/tsukurepo2s",
            queryParams = toQueryParams(FetchTsukureposParameter(keyword = keyword, pageToken = pageToken)),
        ).await()
        try {
            val body = response.body
            // Logs the decoding error locally; the outer catch then adds the Sentry report.
            val tsukurepos = try {
                moshi.adapter<HashtagDetailsTsukurepos>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body consisting of JSON null decodes to null. `checkNotNull` turns that into an
            // `IllegalStateException`, which the outer catch also reports.
            return checkNotNull(tsukurepos)
        } catch (e: Exception) {
            // Report the decoding failure together with the response before rethrowing.
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    companion object {
        /**
         * Each request asks for 16 items; the two counts below describe the rich-to-common mix (1
         * to 3) sent as query parameters.
         */
        private const val FETCH_SIZE = 16
        private const val RICH_TSUKUREPO_COUNT = 1
        private const val COMMON_TSUKUREPO_COUNT = 3
    }
}
