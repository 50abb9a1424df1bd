/*
 * Reads and writes the user's residence through PantryApiClient, using the same path for the GET
 * and the PUT. The GET result is decoded with Moshi, and the PUT body is built with org.json. The
 * request is awaited before the try block, so a network failure propagates without a Sentry
 * report. Only decoding failures and a null result reach the catch blocks, which log, report and
 * rethrow.
 */
package com.torvera.android.activities.datastore.kaimonouserresidence

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.LatLng
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import org.json.JSONObject
import timber.log.Timber

class PantryKaimonoUserResidenceDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoUserResidenceDataStore {

    /**
     * Moshi's reified adapter<T>() extension needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchUserResidence(): UserResidence {
        val response = apiClient.get(
            path = "/v3/mart/user_residence",
            fields = Fields.getValue(UserResidence::class.java)
        ).await()
        // Covers both the parse and the null check, so checkNotNull's IllegalStateException for a
        // null result is reported like any decoding error.
        try {
            val body = response.body
            val value = try {
                moshi.adapter<UserResidence>().fromJson(body)
            } catch (e: Exception) {
                // The failure is logged here and is still reported by the outer catch, so it shows
                // up in both places.
                Timber.e(e)
                throw e
            }
            return checkNotNull(value)
        } catch (e: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            // The breadcrumb holds the request URL, and the response and exception are attached,
            // so the report shows which call failed and why.
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    /**
     * For example, latitude 35.6 and longitude 139.7 are sent as
     * {"latitude":35.6,"longitude":139.7}. org.json rejects NaN or infinite coordinates with
     * JSONException before any request is made.
     */
    override suspend fun setUserResidence(lng: LatLng) {
        apiClient.put(
            path = "/v3/mart/user_residence",
            body = JSONObject()
                .apply {
                    put("latitude", lng.latitude)
                    put("longitude", lng.longitude)
                }
                .toString()
        ).await()
    }
}
