/*
 * Fetches one page of sale products over HTTP and decodes the response body into a list of
 * SaleProduct values. The page number and page size go out as query parameters, the client's
 * reactive call is awaited inside the coroutine, and the body is parsed with the shared moshi
 * instance. A decoding failure is logged, reported with the request URL and then rethrown, so
 * callers still receive the original exception.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryKaimonoSaleProductsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoSaleProductsDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchSaleProducts(page: Int, perPage: Int): List<SaleProduct> {
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }

        // This call sits outside the try block, so a failed request propagates straight from await
        // without the decoding report below.
        val response = apiClient.get(
            "/v3/mart/sale_products",
            Fields.getValue(SaleProduct::class.java),
            queryParams
        ).await()

        try {
            val body = response.body
            // The inner catch only logs and rethrows, so the outer catch still reports the same
            // exception.
            val result = try {
                moshi.adapter<List<SaleProduct>>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // If the body decodes to null, for example a JSON null literal, checkNotNull throws
            // IllegalStateException, which the outer catch also reports.
            return checkNotNull(result)
        } catch (e: Exception) {
            // Report the decoding failure with the request URL before rethrowing
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog.Companion,
                response.requestUrl.toString()
            )
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
