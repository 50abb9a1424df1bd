/*
 * Fetches location details for a coordinate pair from the geolocation endpoint and decodes the
 * body into Geolocation. The request is awaited outside the try, so network failures reach the
 * caller untouched. Only a failure while decoding, or a null decode result, is reported to Sentry
 * before the same exception is rethrown.
 */
package com.torvera.android.activities.datastore.kaimonogeolocation

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.LatLng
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

class PantryKaimonoGeolocationDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoGeolocationDataStore {
    override suspend fun fetchGeolocation(lng: LatLng): Geolocation {
        // Both coordinates go out as string query parameters, and await() suspends until the Rx
        // source from the client emits or errors.
        val response: GarageResponse = apiClient.get(
            "/v3/mart/geolocation",
            Fields.getValue(Geolocation::class.java),
            QueryParams().apply {
                put("latitude", lng.latitude.toString())
                put("longitude", lng.longitude.toString())
            },
        ).await()

        // Decoding failures are logged and reported to Sentry before being rethrown.
        try {
            val body = response.body
            // This inner catch only adds a Timber log for decoding exceptions and rethrows, so the
            // outer catch still sees and reports them.
            val geolocation = try {
                moshi.adapter<Geolocation>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A null decode result becomes an IllegalStateException here; it skips the Timber log
            // but is still reported by the outer catch.
            return checkNotNull(geolocation)
        } catch (e: Exception) {
            // The breadcrumb ties the report to the JSON decoding error category and the request
            // URL, so the report shows which request failed to decode.
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                response.requestUrl.toString(),
            )
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
