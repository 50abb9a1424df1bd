/*
 * Fetches hashtag autocomplete suggestions for a keyword from the aggregated search endpoint and
 * decodes the body into HashtagSearchWord with Moshi. The field selection covers value, type and a
 * nested delicious_way count. Any decoding failure, including a null result, is logged, reported
 * through JsonDecodingErrorLog with the request URL, and rethrown, so the Single errors.
 */
package com.torvera.android.activities.datastore.hashtagsearchword

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.Single

class AggregatedHashtagSearchWordsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagSearchWordsDataStore {

    /**
     * Nests a second PantryField holding count under delicious_way, matching the nested
     * DeliciousWay model.
     */
    private fun buildFields(): String =
        PantryField().apply {
            field("value")
            field("type")
            addField(
                "delicious_way".trim(),
                PantryField().apply {
                    field("count")
                }
            )
        }.stringValue

    private fun buildQuery(keyword: String): QueryParams =
        QueryParams().apply {
            put("keyword", keyword)
        }

    override fun getSearchWords(keyword: String): Single<HashtagSearchWord> =
        apiClient.get("/v1/aggregated/search_autocomplete", buildFields(), buildQuery(keyword))
            .map { response ->
                try {
                    val body = response.body
                    // The inner catch adds a warning log for parser exceptions, then rethrows so
                    // they still reach the outer error report.
                    val decoded = try {
                        moshi.adapter<HashtagSearchWord>().fromJson(body)
                    } catch (ex: Exception) {
                        Timber.w(ex)
                        throw ex
                    }
                    // Turns a null decode into an IllegalStateException, so it takes the same
                    // outer error path as a parse failure.
                    checkNotNull(decoded)
                } catch (ex: Exception) {
                    JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
                    Timber.e(ex, response.body)
                    throw ex
                }
            }
}
