/*
 * Fetches delivery tutorials with a GET to a fixed Pantry path, awaits the Rx result, then decodes
 * the body as a JSON array of DeliveryTutorial with the shared Moshi instance. Decode failures are
 * logged, reported to Sentry with the response and its URL, and rethrown. Failures of the request
 * itself happen before the try and are not reported here.
 */
package com.torvera.android.activities.datastore.kaimonodeliverytutorials

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber

/**
 * Pantry APIでKaimonoDelivery用チュートリアルを取得する
 */
class PantryKaimonoDeliveryTutorialsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoDeliveryTutorialsDataStore {

    override suspend fun fetchDeliveryTutorials(): List<DeliveryTutorial> {
        val response: GarageResponse = apiClient.get(path = "/v3/mart/torvera/delivery_tutorials")
            .await()
        try {
            val body = response.body
            val tutorials = try {
                // A body that is the JSON literal null decodes to null. The check below then
                // throws IllegalStateException, and the outer catch reports that too.
                moshi.adapter<List<DeliveryTutorial>>().fromJson(body)
            } catch (e: Exception) {
                // Logs, then rethrows so that the outer catch still reports the failure.
                Timber.e(e)
                throw e
            }
            return checkNotNull(tutorials)
        } catch (e: Exception) {
            // Record the failed response for error reporting before rethrowing
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion,
                    response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
