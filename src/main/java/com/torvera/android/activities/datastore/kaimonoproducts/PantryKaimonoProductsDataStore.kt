/*
 * Fetches one detailed product from the Pantry API and decodes its body with the shared Moshi
 * instance. Decoding errors are logged, then reported to Sentry with the request URL, then
 * rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryKaimonoProductsDataStore @Inject constructor(private val apiClient: PantryApiClient) : KaimonoProductsDataStore {
    override suspend fun fetchDetailedProduct(id: Long): DetailedProduct {
        // The request is made outside the try blocks, so network failures propagate without the
        // Sentry report below.
        val response: GarageResponse = apiClient.get(path = "/v3/mart/products/${id}", fields = Fields.getValue(DetailedProduct::class.java)).await()

        try {
            val body = response.body
            val product = try {
                moshi.adapter<DetailedProduct>().fromJson(body)
            } catch (e: Exception) {
                // Logs locally, then rethrows so the outer catch also reports it.
                Timber.e(e)
                throw e
            }
            // A null result from fromJson becomes an IllegalStateException here, and the outer
            // catch reports that too.
            return checkNotNull(product)
        } catch (e: Exception) {
            // Report the decoding failure together with the request URL before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
