/*
 * Fetches one page of a hashtag's popular recipes from the API and decodes the JSON body into
 * HashtagDetailsPopularRecipes. The optional keyword and page token go through
 * FetchPopularRecipesParameter into query params, and the page size is fixed at 20. Decoding
 * errors are logged, reported to Sentry with the request URL, and then rethrown to the caller.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryHashtagDetailsPopularRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagDetailsPopularRecipesDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchPopularRecipes(hashtagId: Long, keyword: String?, pageToken: String?): HashtagDetailsPopularRecipes {
        // A failure while awaiting this request happens outside the try below, so it reaches the
        // caller without a Sentry report.
        val response: GarageResponse = apiClient.get(
            "/v1/aggregated/hashtag_detail_contents/hashtags/$hashtagId/popular_recipes",
            queryParams = FetchPopularRecipesParameter(keyword, pageToken).toQueryParams()
        ).await()

        try {
            val body = response.body
            val result = try {
                moshi.adapter<HashtagDetailsPopularRecipes>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that decodes to null makes checkNotNull throw IllegalStateException, and the
            // outer catch reports that the same way as a parse error.
            return checkNotNull(result)
        } catch (e: Exception) {
            // Report the decoding failure together with the request URL before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    /**
     * Each null value is left out of the query; for example, keyword curry with no page token
     * sends only limit 20 and keyword curry.
     */
    private fun FetchPopularRecipesParameter.toQueryParams(): QueryParams {
        return QueryParams().apply {
            put("limit", "20")
            keyword?.let { put("keyword", it) }
            pageToken?.let { put("page_token", it) }
        }
    }

    data class FetchPopularRecipesParameter(
        val keyword: String?,
        val pageToken: String?
    )

    companion object
}
