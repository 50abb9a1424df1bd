/*
 * Fetches the recent-deliveries banner over HTTP and decodes the body into a
 * RecentDeliveriesBanner. The request is awaited inside the coroutine, and the body is parsed with
 * the shared moshi instance. Any decoding failure is logged and reported to Sentry with the
 * request URL, then rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject
import kotlin.reflect.typeOf

class PantryKaimonoRecentDeliveriesBannerDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoRecentDeliveriesBannerDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchRecentDeliveriesBanner(): RecentDeliveriesBanner {
        // Failures from the request itself occur before the try block, so they propagate without
        // the Sentry report below.
        val response = apiClient.get(
            "/v3/mart/torvera/recent_deliveries_banner",
            Fields.getValue(RecentDeliveriesBanner::class.java)
        )
            .await()
        try {
            val body = response.body
            val banner = try {
                moshi.adapter<RecentDeliveriesBanner>(typeOf<RecentDeliveriesBanner>()).fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                // Logs locally, then rethrows so the outer catch also reports it.
                throw e
            }
            // fromJson yields null when the body is the JSON literal null. checkNotNull turns that
            // into an IllegalStateException, which the outer catch reports.
            return checkNotNull(banner)
        } catch (e: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
