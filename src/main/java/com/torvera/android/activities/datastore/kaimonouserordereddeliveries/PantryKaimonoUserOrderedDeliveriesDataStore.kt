/*
 * Fetches summaries and details of a user's ordered deliveries from the pantry API and sends a
 * fridge unlock request. Each fetch awaits the Rx call from PantryApiClient, passes the Fields
 * entry for the target class, and decodes the body with the shared moshi instance. A decoding
 * exception is logged with Timber. A decoding exception or a null result is then reported to
 * Sentry with a breadcrumb holding the request URL, and rethrown. Failures from the request itself
 * happen before the try and are not reported here.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONObject
import kotlinx.coroutines.rx2.await

class PantryKaimonoUserOrderedDeliveriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoUserOrderedDeliveriesDataStore {
    /**
     * The opt-in is needed because Moshi's reified adapter<T>() extension is marked experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchUserOrderedDeliveries(): List<SummaryUserOrderedDelivery> {
        val response: GarageResponse = apiClient.get(
            path = "/v2/mart/user_ordered_deliveries",
            fields = Fields.getValue(SummaryUserOrderedDelivery::class.java),
        ).await()
        try {
            val body = response.body
            val parsed = try {
                moshi.adapter<List<SummaryUserOrderedDelivery>>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that decodes to JSON null becomes an IllegalStateException here, which the
            // outer catch reports like any parse failure.
            return checkNotNull(parsed)
        } catch (e: Exception) {
            // Record the failed decoding of the response before rethrowing
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                response.requestUrl.toString(),
            )
            // Reporting happens before the rethrow, so callers still receive the original
            // exception.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchUserOrderedDelivery(id: Long): DetailedUserOrderedDelivery {
        val response: GarageResponse = apiClient.get(
            path = "/v2/mart/user_ordered_deliveries/$id",
            fields = Fields.getValue(DetailedUserOrderedDelivery::class.java),
        ).await()
        try {
            val body = response.body
            val parsed = try {
                moshi.adapter<DetailedUserOrderedDelivery>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(parsed)
        } catch (e: Exception) {
            // Record the failed decoding of the response before rethrowing
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                response.requestUrl.toString(),
            )
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    /**
     * Sends a PUT with empty query params and the body {"lock_status":"unlocked"}; the response is
     * discarded, and errors propagate from await without a Sentry report.
     */
    override suspend fun unlockFridge(userOrderedDeliveryId: Long) {
        apiClient.put(
            "/v2/mart/user_ordered_deliveries/$userOrderedDeliveryId/user_ordered_delivery_fridge_lock",
            QueryParams(),
            JSONObject().apply {
                put("lock_status", "unlocked")
            }.toString(),
        ).await()
    }
}
