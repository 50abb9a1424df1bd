/*
 * Implements the cart data store over PantryApiClient, reading and updating the cart at the same
 * "/v3/mart/cart" path. The three fetch methods share one flow. Each sends a GET whose field
 * selection comes from Fields for the target class, awaits it as a suspend call, then decodes the
 * body with Moshi. Decoding failures are logged with Timber, reported to Sentry with a
 * JSON-decoding breadcrumb built from the request URL, and rethrown. The update sends a PATCH with
 * a JSON body built by hand.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PantryKaimonoCartDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoCartDataStore {

    override suspend fun fetchCart(): DetailedCart {
        // The request is awaited outside the try, so network failures reach the caller without a
        // Sentry report. Only decoding and the null check below are reported.
        val response = apiClient.get(
            path = "/v3/mart/cart",
            fields = Fields.getValue(DetailedCart::class.java),
        ).await()

        try {
            val body = response.body
            val cart = try {
                // The inner catch only adds a Timber log and rethrows, so the outer catch sees the
                // same exception.
                moshi.adapter<DetailedCart>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A null decode result becomes an IllegalStateException here, and the outer catch
            // reports that too.
            return checkNotNull(cart)
        } catch (e: Exception) {
            // The breadcrumb carries the request URL, so the report shows which request failed to
            // decode.
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog,
                response.requestUrl.toString(),
            )
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                response,
                breadcrumb,
                e
            )
            // Rethrowing keeps the failure visible to callers; the report is a side effect only.
            throw e
        }
    }

    override suspend fun fetchCartTotals(): CartTotals {
        // Same path and flow as fetchCart; only the Fields selection and the decoded class differ.
        val response = apiClient.get(
            path = "/v3/mart/cart",
            fields = Fields.getValue(CartTotals::class.java),
        ).await()

        try {
            val body = response.body
            val totals = try {
                moshi.adapter<CartTotals>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(totals)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog,
                response.requestUrl.toString(),
            )
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                response,
                breadcrumb,
                e
            )
            throw e
        }
    }

    override suspend fun fetchSummaryCart(): SummaryCart {
        // Follows the same flow again, with SummaryCart as the field selection and the target
        // type.
        val response = apiClient.get(
            path = "/v3/mart/cart",
            fields = Fields.getValue(SummaryCart::class.java),
        ).await()

        try {
            val body = response.body
            val summaryCart = try {
                moshi.adapter<SummaryCart>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(summaryCart)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(
                JsonDecodingErrorLog,
                response.requestUrl.toString(),
            )
            SentryReporter.report(
                breadcrumb,
                SentryLevel.ERROR,
                "GarageResponse",
                response,
                breadcrumb,
                e
            )
            throw e
        }
    }

    @Throws(JSONException::class)
    override suspend fun updatePlasticBagCount(cartId: String, plasticBagCount: Int) {
        // Produces a body such as {"cart_code":"abc","plastic_bag_count":2}, using snake_case keys
        // for the cartId and plasticBagCount parameters.
        val content = JSONObject().apply {
            put("cart_code", cartId)
            put("plastic_bag_count", plasticBagCount)
        }.toString()
        // The response is awaited but discarded. There is no decoding or Sentry reporting here, so
        // only failures of the call itself reach the caller.
        apiClient.patch(
            path = "/v3/mart/cart",
            body = content,
        ).await()
    }
}
