/*
 * Fetches and updates the current user's mart profile through the API client's Rx calls, which are
 * awaited inside suspend functions. Both fetches request the same path with a different field list
 * taken from Fields and decode the body with the shared moshi instance. Any decode failure is
 * logged with Timber, reported to Sentry with a breadcrumb holding the request URL, and then
 * rethrown so callers still see the error. The update sends a PATCH to the same path.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import org.json.JSONObject
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class PantryKaimonoUserDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoUserDataStore {
    override suspend fun fetchUser(): DetailedUser {
        // The network call sits outside the try, so a request failure propagates without the
        // decoding report.
        val response: GarageResponse = apiClient.get("/v3/mart/me", Fields.getValue(DetailedUser::class.java))
            .await()
        try {
            val body = response.body
            val user = try {
                moshi.adapter<DetailedUser>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A null decode result, as from a body of literal null, makes checkNotNull throw
            // IllegalStateException, which the outer catch also reports.
            return checkNotNull(user)
        } catch (e: Exception) {
            // Record the failed decode with the request URL before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun fetchUserMartStation(): KaimonoUserMartStationResponse {
        // This is the same path as fetchUser; only the Fields list passed differs.
        val response: GarageResponse = apiClient.get("/v3/mart/me", Fields.getValue(KaimonoUserMartStationResponse::class.java))
            .await()
        try {
            val body = response.body
            val martStation = try {
                moshi.adapter<KaimonoUserMartStationResponse>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(martStation)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun setPickupName(pickupName: String) {
        // JSONObject escapes the name, so the body stays valid JSON for any string.
        val params = JSONObject().apply {
            put("pickup_name", pickupName)
        }.toString()

        apiClient.patch("/v3/mart/me", body = params).await()
    }
}
