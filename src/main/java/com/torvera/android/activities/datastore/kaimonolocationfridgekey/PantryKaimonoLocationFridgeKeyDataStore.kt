/*
 * Fetches the fridge key for one order and decodes the response body into LocationFridgeKey.
 * Network errors from the awaited request propagate directly. Decoding failures and a null result
 * are reported with the request URL before the original exception is rethrown.
 */
package com.torvera.android.activities.datastore.kaimonolocationfridgekey

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlin.reflect.typeOf
import timber.log.Timber
import kotlinx.coroutines.rx2.await

class PantryKaimonoLocationFridgeKeyDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoLocationFridgeKeyDataStore {
    override suspend fun fetchLocationFridgeKey(orderId: Long): LocationFridgeKey {
        // The order id is sent as its decimal string, for example 42 becomes "42", and await()
        // suspends until the Rx source emits or errors.
        val response: GarageResponse = apiClient.get(
            "/v3/mart/location_fridge_key",
            Fields.getValue(LocationFridgeKey::class.java),
            QueryParams().apply { put("order_id", orderId.toString()) },
        ).await()

        // Decoding failures are logged and reported to Sentry before being rethrown.
        try {
            val body = response.body
            // The inner catch logs decoding exceptions through Timber and rethrows them into the
            // outer catch, which reports them.
            val locationFridgeKey = try {
                moshi.adapter<LocationFridgeKey>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // checkNotNull turns a null decode into IllegalStateException, which is reported but
            // not logged by Timber.
            return checkNotNull(locationFridgeKey)
        } catch (e: Exception) {
            // Records the failing request URL under the JSON decoding error category for the
            // Sentry report.
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                response.requestUrl.toString(),
            )
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
