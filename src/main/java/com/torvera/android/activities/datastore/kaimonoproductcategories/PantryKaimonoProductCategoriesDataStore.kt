/*
 * Fetches one product category by id from the remote API and decodes the response body into
 * DetailedProductCategory. The request names the fields to return, looked up by class, and
 * suspends until the reactive call completes. Any decoding failure, including a null result, is
 * logged and reported to Sentry with the request URL and the response. The failure is then
 * rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategories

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

class PantryKaimonoProductCategoriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoProductCategoriesDataStore {

    override suspend fun fetchProductCategory(id: Long): DetailedProductCategory {
        val v2ProductCategoriesUrl = "/v2/mart/product_categories/${id}"
        // Request errors propagate from await before the try block, so they are not reported to
        // Sentry here.
        val response: GarageResponse = apiClient.get(
            path = v2ProductCategoriesUrl,
            fields = Fields.getValue(DetailedProductCategory::class.java)
        ).await()
        return try {
            val body = response.body
            val category = try {
                moshi.adapter<DetailedProductCategory>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that decodes to null raises IllegalStateException here, which the outer catch
            // reports just like a parse error.
            checkNotNull(category)
        } catch (e: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
