/*
 * Loads one shop by id from the mart shops endpoint through PantryApiClient, awaiting the Rx call
 * inside the coroutine. It then decodes the body into DetailedShop with the shared moshi instance.
 * A decoding failure is logged and reported to Sentry with a breadcrumb that holds the request
 * URL, then rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import javax.inject.Inject
import com.torvera.android.garage.response.GarageResponse
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryKaimonoShopsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoShopsDataStore {
    override suspend fun fetchShop(shopId: Long): DetailedShop {
        // The request runs outside the try below, so errors raised while fetching propagate
        // without the Sentry report.
        val response: GarageResponse =
            apiClient.get("/v3/mart/shops/$shopId", Fields.getValue(DetailedShop::class.java)).await()
        return try {
            val body = response.body
            val shop = try {
                moshi.adapter<DetailedShop>().fromJson(body)
            } catch (e: Exception) {
                // This inner catch only logs. The outer catch still reports the same exception
                // before it reaches the caller.
                Timber.e(e)
                throw e
            }
            // A body holding the JSON literal null makes fromJson return null. That becomes an
            // IllegalStateException here, which the outer catch reports as well.
            checkNotNull(shop)
        } catch (e: Exception) {
            // Record the failing request for Sentry before rethrowing
            val breadcrumb: Breadcrumb =
                BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
