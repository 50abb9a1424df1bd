/*
 * Fetches one page of product search results from the pantry API and decodes the body into a list
 * of Product. The HTTP call is awaited inside the coroutine. If it fails, that exception comes
 * from outside the try block, so it propagates without a Sentry report. A decoding failure is
 * logged with Timber, reported to Sentry with a breadcrumb for the request URL, and then rethrown
 * to the caller.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryKaimonoSearchProductsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoSearchProductsDataStore {
    override suspend fun searchProducts(
        query: String,
        page: Int,
        perPage: Int
    ): List<Product> {
        val path = "/v3/mart/search/products"
        val getSearchProductsResponse = apiClient.get(
            path,
            Fields.getValue(Product::class.java),
            QueryParams().apply {
                // page and per_page are sent as decimal strings, for example page=2 and
                // per_page=20.
                put("page", page.toString())
                put("per_page", perPage.toString())
                put("query", query)
            }
        ).await()
        try {
            val body = getSearchProductsResponse.body
            val products = try {
                // The reified adapter call uses the shared moshi instance and decodes the whole
                // body as a JSON array of Product.
                moshi.adapter<List<Product>>().fromJson(body)
            } catch (e: Exception) {
                // Rethrowing after logging lets the outer catch still send its Sentry report.
                Timber.e(e)
                throw e
            }
            // If decoding yields null, checkNotNull throws IllegalStateException, and the outer
            // catch reports that as well.
            return checkNotNull(products)
        } catch (e: Exception) {
            // Reports the decoding failure to Sentry before rethrowing.
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                getSearchProductsResponse.requestUrl.toString()
            )
            // The report carries the raw response and the exception, so the failing payload can be
            // examined.
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                getSearchProductsResponse,
                breadcrumb,
                e
            )
            // The caller gets the original exception, not a wrapped one.
            throw e
        }
    }
}
