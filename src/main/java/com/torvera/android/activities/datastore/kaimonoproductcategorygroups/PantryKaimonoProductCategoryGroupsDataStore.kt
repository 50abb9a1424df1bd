/*
 * Fetches product category groups through the Pantry API client and decodes each response body
 * with the shared moshi instance. Each method awaits the Rx request and then parses the body. On a
 * parsing error, the inner catch logs through Timber, and the outer catch reports to Sentry with
 * the response before rethrowing to the caller. Failures from the request itself happen before the
 * try, so they are not reported here.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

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
import timber.log.Timber
import kotlinx.coroutines.rx2.await

class PantryKaimonoProductCategoryGroupsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoProductCategoryGroupsDataStore {

    override suspend fun fetchProductCategoryGroup(
        id: Long,
        productsLimit: Int
    ): DetailedProductCategoryGroup {
        // The product cap travels as a string query value; for example, productsLimit 20 becomes
        // products_limit=20.
        val params = QueryParams().apply {
            put("products_limit", productsLimit.toString())
        }
        val response = apiClient.get(
            "/v2/mart/product_category_groups/$id",
            Fields.getValue(DetailedProductCategoryGroup::class.java),
            params
        ).await()
        try {
            val body = response.body
            // The inner catch only logs. Rethrowing lets the outer catch build a breadcrumb from
            // the request URL and pass the response along to the report.
            val result = try {
                moshi.adapter<DetailedProductCategoryGroup>().fromJson(body)
            } catch (error: Exception) {
                Timber.e(error)
                throw error
            }
            // checkNotNull turns a null decode result into IllegalStateException, which the outer
            // catch then reports like any other parse failure.
            return checkNotNull(result)
        } catch (error: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                response,
                breadcrumb,
                error
            )
            throw error
        }
    }

    override suspend fun fetchProductCategoryGroups(): List<SummaryProductCategoryGroup> {
        // Unlike the single-group call, this uses the v3 path, sends no query parameters and
        // decodes the body as a top-level JSON array of summaries.
        val response = apiClient.get(
            path = "/v3/mart/product_category_groups",
            Fields.getValue(SummaryProductCategoryGroup::class.java)
        ).await()
        try {
            val body = response.body
            val result = try {
                moshi.adapter<List<SummaryProductCategoryGroup>>().fromJson(body)
            } catch (error: Exception) {
                Timber.e(error)
                throw error
            }
            return checkNotNull(result)
        } catch (error: Exception) {
            // Report the decoding failure to Sentry before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                response,
                breadcrumb,
                error
            )
            throw error
        }
    }
}
