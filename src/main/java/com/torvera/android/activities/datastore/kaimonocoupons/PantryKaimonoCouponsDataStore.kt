/*
 * Lists and submits coupons through PantryApiClient. Fetching awaits a GET and decodes its body
 * with the shared moshi instance. Any failure while decoding is reported to Sentry with the
 * response before it is rethrown. Submitting posts the code as JSON and only awaits completion.
 */
package com.torvera.android.activities.datastore.kaimonocoupons

import kotlinx.coroutines.rx2.await
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class PantryKaimonoCouponsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoCouponsDataStore {

    override suspend fun fetchCoupons(): List<Coupon> {
        val response: GarageResponse = apiClient
            .get(
                path = "/v3/mart/coupons",
                fields = Fields.getValue(Coupon::class.java),
            )
            .await()
        // The await sits above this try, so network errors from the GET propagate without a Sentry
        // report; only failures while decoding reach the catch below.
        try {
            val body = response.body
            val coupons = try {
                moshi.adapter<List<Coupon>>().fromJson(body)
            } catch (e: Exception) {
                // A parse error is logged here and rethrown, so the outer catch then reports it as
                // well.
                Timber.e(e)
                throw e
            }
            // fromJson gives null when the body is the JSON literal null. checkNotNull turns that
            // into an IllegalStateException, which is reported to Sentry but not logged above.
            return checkNotNull(coupons)
        } catch (e: Exception) {
            // Record the failed response for Sentry before rethrowing
            val breadcrumb: Breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }

    @Throws(JSONException::class)
    override suspend fun postCoupon(code: String) {
        apiClient.post(
            path = "/v3/mart/coupons",
            body = JSONObject().apply {
                put("code", code)
            }.toString(),
        ).await()
    }
}
