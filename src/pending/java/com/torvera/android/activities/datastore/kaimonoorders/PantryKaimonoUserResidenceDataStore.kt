/*
 * Fetches and updates the user's residence through the Pantry API client, and await bridges its Rx
 * calls into suspend functions. The fetch decodes the response body into UserResidence with Moshi.
 * Any decoding failure or null result is reported together with the response and then rethrown to
 * the caller.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.datastore.kaimonouserresidence.KaimonoUserResidenceDataStore
import com.torvera.android.activities.datastore.kaimonouserresidence.UserResidence
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import n7.b_2 as JsonDecodingErrorBreadcrumb
import n7.c_2 as GarageResponseBreadcrumb
import org.json.JSONObject
import timber.log.Timber

class PantryKaimonoUserResidenceDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoUserResidenceDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchUserResidence(): UserResidence {
        val response: GarageResponse = apiClient.get(
            "/v3/mart/user_residence",
            Fields.getValue(UserResidence::class.java),
        ).await()
        try {
            val body = response.body
            // The inner catch only logs to Timber, and its rethrow lands in the outer catch, so a
            // parse error is both logged and reported.
            val userResidence = try {
                moshi.adapter<UserResidence>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that decodes to null, such as the JSON literal null, fails here and is also
            // reported by the outer catch.
            return checkNotNull(userResidence)
        } catch (e: Exception) {
            // Record the failed response for error reporting before rethrowing
            val breadcrumb = JsonDecodingErrorBreadcrumb.a(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            GarageResponseBreadcrumb.a(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun setUserResidence(latitude: Double, longitude: Double) {
        apiClient.put(
            "/v3/mart/user_residence",
            body = JSONObject().apply {
                put("latitude", latitude)
                put("longitude", longitude)
            }.toString(),
        ).await()
    }
}
