/*
 * Reads and writes mart orders through the injected PantryApiClient, suspending on each Rx call
 * with await. Status changes go out as a PATCH that carries a single text status field. The two
 * fetches decode the response body with the shared moshi instance, and posting sends a JSON body
 * that includes a SHA-512 digest. Both fetch methods handle errors in two levels: a decoding
 * exception is logged with Timber, and any failure, including a null result, is reported to Sentry
 * with the request URL. The exception is then rethrown, so callers still see it.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.infra.utils.CryptoUtils
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import org.json.JSONObject
import javax.inject.Inject

class PantryKaimonoOrdersDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoOrdersDataStore {

    /**
     * Shared by acceptOrder and cancelOrder; the query params stay empty and only the status text
     * goes in the body.
     */
    private suspend fun updateOrderStatus(id: Long, status: String) {
        val queryParams = QueryParams()
        val bodyParams = GarageRequestBody().apply {
            addText("status", status)
        }
        apiClient.patch("/v2/mart/orders/$id", queryParams, bodyParams).await()
    }

    override suspend fun acceptOrder(id: Long) {
        updateOrderStatus(id, "accepted")
    }

    override suspend fun cancelOrder(id: Long) {
        updateOrderStatus(id, "canceled")
    }

    override suspend fun fetchOrder(id: Long): DetailedOrder {
        val response = apiClient.get(
            "/v2/mart/orders/$id",
            Fields.getValue(DetailedOrder::class.java)
        ).await()

        // Decoding failures are logged and reported to Sentry before being rethrown.
        try {
            val body = response.body
            // The inner catch only logs to Timber and rethrows, so the outer catch also sees the
            // same exception: a decoding error is both logged and reported to Sentry.
            val order = try {
                val adapter = moshi.adapter<DetailedOrder>()
                adapter.fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body of JSON null decodes to null without throwing; checkNotNull turns that into
            // an IllegalStateException, which reaches Sentry but not Timber.
            return checkNotNull(order)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    /**
     * page and per_page are sent as strings, and the body must be a JSON array, since it is
     * decoded as a list of SummaryOrder.
     */
    override suspend fun fetchOrders(page: Int, perPage: Int): List<SummaryOrder> {
        val fields = Fields.getValue(SummaryOrder::class.java)
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }
        val response = apiClient.get(
            "/v2/mart/orders",
            fields,
            queryParams
        ).await()

        // Decoding failures are logged and reported to Sentry before being rethrown.
        try {
            val body = response.body
            val orders = try {
                val adapter = moshi.adapter<List<SummaryOrder>>()
                adapter.fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            return checkNotNull(orders)
        } catch (e: Exception) {
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    override suspend fun postOrder(cartCode: String, paymentToken: String, userId: Long, stripeCustomerId: String, ageVerified: Boolean?, advertisingId: String?) {
        val requestBody = JSONObject().apply {
            put("cart_code", cartCode)
            // Null optional values are left out of the body entirely rather than sent as JSON
            // null.
            if (ageVerified != null) put("age_verified", ageVerified)
            put("payment_token", paymentToken)
            put("digest", digest(paymentToken, userId, stripeCustomerId))
            if (advertisingId != null) {
                put("advertising_id", advertisingId)
            }
        }.toString()

        apiClient.post("/v2/mart/orders", body = requestBody).await()
    }

    /**
     * Joins the three values with colons before hashing, so a token "tok", user 42 and customer
     * "cus" are hashed as "tok:42:cus"; changing the order or the separator changes the digest.
     */
    private fun digest(financierCardId: String, userId: Long, stripeCustomerId: String): String =
        CryptoUtils.digest("$financierCardId:$userId:$stripeCustomerId", "SHA-512")
}
