/*
 * Applies a coupon to a cart by posting a JSON body with both the cart code and the coupon code to
 * the coupon usages endpoint, with no query parameters added.
 */
package com.torvera.android.activities.datastore.kaimonocouponusages

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class PantryKaimonoCouponUsagesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoCouponUsagesDataStore {
    @Throws(JSONException::class)
    override suspend fun setCoupon(cartCode: String, couponCode: String) {
        val queryParams = QueryParams()
        val body = JSONObject()
            .put("cart_code", cartCode)
            .put("coupon_code", couponCode)
            .toString()

        // await suspends until the request finishes and rethrows any error; nothing from the
        // response is returned.
        apiClient.post("/v3/mart/coupon_usages", queryParams, body).await()
    }
}
