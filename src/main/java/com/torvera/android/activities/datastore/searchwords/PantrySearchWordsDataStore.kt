/*
 * Fetches the search words for a keyword through the injected API client and decodes the body as a
 * JSON array of SearchWord. The GET carries a field selection from buildFields and a query holding
 * the keyword. Any decoding failure is logged, reported to Sentry with a breadcrumb naming the
 * request URL, and rethrown so the Single fails.
 */
package com.torvera.android.activities.datastore.searchwords

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single

class PantrySearchWordsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : SearchWordsDataStore {
    companion object {
        private const val PATH_SEARCH_WORDS = "/v1/search_words"
        private const val QUERY_PARAM_KEYWORD = "keyword"
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun getSearchWords(keyword: String): Single<List<SearchWord>> {
        return apiClient.get(PATH_SEARCH_WORDS, buildFields(), buildQuery(keyword))
            .map { response ->
                // Decodes the body as a JSON array and reports decoding failures to Sentry.
                try {
                    val body = response.body
                    val searchWords = try {
                        moshi.adapter<List<SearchWord>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // A JSON null body decodes to null; checkNotNull turns that into an
                    // IllegalStateException, which the outer catch reports like a parse error.
                    checkNotNull(searchWords)
                } catch (e: Exception) {
                    val breadcrumb = BreadcrumbFactory.create(
                        JsonDecodingErrorLog.Companion,
                        response.requestUrl.toString()
                    )
                    SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                    // Rethrowing passes the error on to the subscriber.
                    throw e
                }
            }
    }

    /**
     * Asks for value plus count nested under delicious_way, the JSON names SearchWord reads.
     */
    private fun buildFields(): String {
        val fields = PantryField()
        fields.field("value")
        fields.addField("delicious_way".trim(), PantryField().also { it.field("count") })
        return fields.stringValue
    }

    private fun buildQuery(keyword: String): QueryParams {
        return QueryParams().apply { put(QUERY_PARAM_KEYWORD, keyword) }
    }
}
