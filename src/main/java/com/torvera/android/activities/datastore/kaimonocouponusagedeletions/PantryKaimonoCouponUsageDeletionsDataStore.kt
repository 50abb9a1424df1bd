/*
 * Removes a cart's coupon by posting a JSON body that holds only the cart code to the coupon usage
 * deletions endpoint, with no query parameters added.
 */
package com.torvera.android.activities.datastore.kaimonocouponusagedeletions

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class PantryKaimonoCouponUsageDeletionsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoCouponUsageDeletionsDataStore {
    @Throws(JSONException::class)
    override suspend fun unsetCoupon(cartCode: String) {
        val queryParams = QueryParams()
        val body = JSONObject()
            .put("cart_code", cartCode)
            .toString()

        // await suspends until the Rx request finishes, and any error it emits is thrown from
        // here; the response itself is discarded.
        apiClient.post("/v3/mart/coupon_usage_deletions", queryParams, body).await()
    }
}
