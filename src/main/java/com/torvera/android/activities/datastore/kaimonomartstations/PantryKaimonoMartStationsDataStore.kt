/*
 * Loads mart station data from the Pantry API and decodes the JSON bodies with the shared Moshi
 * instance. Each method starts a GET request, suspends on it with `await`, and then decodes the
 * response body. A decoding failure is logged with Timber, reported to Sentry with a breadcrumb
 * that holds the request URL, and rethrown to the caller. Failures from the request itself surface
 * at `await`, outside the `try`, so only decoding-stage errors reach Sentry. The `fields` argument
 * passes the field set looked up for each model class.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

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
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The `typeOf` calls used to build the Moshi adapters below require this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
class PantryKaimonoMartStationsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoMartStationsDataStore {

    override suspend fun fetchMartStations(currentLocation: LatLng?): List<SummaryMartStation> {
        val params = QueryParams()
        // With no location, no latlng parameter is sent; otherwise latitude 35.68 and longitude
        // 139.76 become "35.68,139.76".
        if (currentLocation != null) {
            params.put("latlng", "${currentLocation.latitude},${currentLocation.longitude}")
        }
        val response: GarageResponse = apiClient.get(
            path = "/v3/mart/locations",
            fields = Fields.getValue(SummaryMartStation::class.java),
            queryParams = params
        ).await()
        try {
            val body = response.body
            val parsed = try {
                // `typeOf` keeps the element type of the List, so every element decodes as a
                // `SummaryMartStation` and not as a raw map.
                moshi.adapter<List<SummaryMartStation>>(typeOf<List<SummaryMartStation>>()).fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // `fromJson` yields null for a JSON null body; `checkNotNull` turns that into an
            // `IllegalStateException`, which the outer catch also reports.
            return checkNotNull(parsed)
        } catch (e: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            // The exception is rethrown after reporting, so callers still see the failure.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun fetchMartStation(stationId: Long): DetailedMartStation {
        val response: GarageResponse = apiClient.get(
            path = "/v3/mart/locations/$stationId",
            fields = Fields.getValue(DetailedMartStation::class.java)
        ).await()

        try {
            val body = response.body
            val parsed = try {
                moshi.adapter<DetailedMartStation>(typeOf<DetailedMartStation>()).fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A null body again becomes an `IllegalStateException` here, and it is reported like
            // any other decoding error.
            return checkNotNull(parsed)
        } catch (e: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
