/*
 * Fetches feature summaries and single feature details from the API client, then decodes each
 * response body with the shared Moshi instance. Each call builds query parameters, awaits the Rx
 * response, and parses the body. Any failure during parsing is logged with Timber, reported to
 * Sentry with a breadcrumb naming the request URL and the raw response, and then rethrown. Errors
 * thrown by await() happen before the try block, so they are not reported here.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlin.reflect.typeOf
import timber.log.Timber

class PantryKaimonoFeaturesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoFeaturesDataStore {

    override suspend fun fetchFeatures(page: Int, perPage: Int): List<SummaryFeature> {
        // page and perPage are sent as decimal strings without checks, so zero or negative values
        // reach the server unchanged; for example, page 2 and perPage 20 give page=2 and
        // per_page=20.
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
            put("fallback_delivery_if_needed", "1")
        }
        val response = apiClient.get("/v2/mart/features", Fields.getValue(SummaryFeature::class.java), queryParams).await()
        try {
            val body = response.body
            // The inner catch only adds a log line; the exception still flows to the outer catch
            // for reporting.
            val features = try {
                moshi.adapter<List<SummaryFeature>>(typeOf<List<SummaryFeature>>()).fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // fromJson returns null for a JSON null body, and checkNotNull turns that into an
            // IllegalStateException, which the outer catch also reports.
            return checkNotNull(features)
        } catch (e: Exception) {
            // Attach the failed response to the error report before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun fetchFeature(id: Long): DetailedFeature {
        val queryParams = QueryParams().apply {
            put("fallback_delivery_if_needed", "1")
        }
        // id is placed directly into the path, so an id of 42 requests /v2/mart/features/42.
        val response = apiClient.get("/v2/mart/features/$id", Fields.getValue(DetailedFeature::class.java), queryParams).await()
        try {
            val body = response.body
            val feature = try {
                moshi.adapter<DetailedFeature>(typeOf<DetailedFeature>()).fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(feature)
        } catch (e: Exception) {
            // Attach the failed response to the error report before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
