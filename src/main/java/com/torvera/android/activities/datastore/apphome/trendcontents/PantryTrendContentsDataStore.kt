/*
 * Fetches trend contents for the app home from one fixed Pantry API path and decodes them into a
 * TrendContents list. getContents builds the query parameters, issues the GET through apiClient
 * and applies the function from mapResponse to the returned Single. Decoding follows a
 * decode-report-rethrow path: failures are logged, reported to Sentry with the request URL, and
 * rethrown as the Single's error. UnexpectedContents entries are filtered out of a successful
 * result.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantryTrendContentsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) :TrendContentsDataStore {

    override fun getContents(): Single<List<TrendContents>> {
        return apiClient.get(PATH, queryParams = buildParams()).let(mapResponse())
    }

    /**
     * The IDs come from TrendContents.trendContentsContentIds rather than from a caller argument,
     * so every request asks for the same set.
     */
    internal fun buildParams(): QueryParams {
        return QueryParams().apply {
            val contentIds = TrendContents.trendContentsContentIds
            put("content_ids", contentIds.joinToString(","))
        }
    }

    private fun mapResponse(): (Single<GarageResponse>) -> Single<List<TrendContents>> {
        return {
            it.map { response ->
                // Decoding failures are reported with the request URL before being rethrown.
                val contentsList: List<TrendContents> = try {
                    val body = response.body
                    // Logs the parse failure, then rethrows so the outer catch can report it with
                    // the request URL.
                    val parsed = try {
                        moshi.adapter<List<TrendContents>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // A null decode result becomes an IllegalStateException here, so it is
                    // reported the same way as a parse error.
                    checkNotNull(parsed)
                } catch (e: Exception) {
                    val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                    SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                    throw e
                }
                // Drops entries that decoded as UnexpectedContents, so callers only receive known
                // kinds.
                contentsList.filter { contents ->
                    contents !is TrendContents.UnexpectedContents
                }
            }
        }
    }

    private companion object {
        private const val PATH = "/v1/aggregated/android_home/trend_contents_regular"
    }
}
