/*
 * Fetches the kiroku section of the app home from one aggregated endpoint and decodes the JSON
 * body into a list of FailableBox-wrapped KirokuTopContent items. The request names three content
 * ids in a single comma-joined query parameter. Decoding runs inside the Single's map, so it
 * happens when the response is emitted. A failed decode or a null result is reported to Sentry
 * with the request URL and then rethrown, so subscribers receive it as an error.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.infra.FailableBox
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantryKirokuTopDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KirokuTopDataStore {
    /**
     * Opt-in is required because the reified moshi.adapter<T>() extension is marked experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun get():  Single<List<FailableBox<KirokuTopContent>>> {
        val queryParams = QueryParams().apply {
            // The joined value is "latest_kirokus,latest_tier2_recipes,latest_clips".
            put("content_ids", listOf("latest_kirokus", "latest_tier2_recipes", "latest_clips").joinToString(separator = ","))
        }
        return apiClient.get(path = "/v1/aggregated/app_home/kiroku_contents", queryParams = queryParams)
            .map { response ->
                try {
                    val body = response.body
                    // The inner catch passes the decoding exception to Timber.e and rethrows it, so
                    // the outer handler still reports it.
                    val decoded = try {
                        moshi.adapter<List<FailableBox<KirokuTopContent>>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // fromJson yields null for a literal JSON null body; checkNotNull turns that
                    // into an IllegalStateException, which the outer catch reports without a
                    // Timber log.
                    checkNotNull(decoded)
                } catch (e: Exception) {
                    // Record the failed decoding with the request URL before rethrowing
                    val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                    // The report is sent at ERROR level under the "GarageResponse" tag, together
                    // with the response and the exception.
                    SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                    throw e
                }
            }
    }
}
