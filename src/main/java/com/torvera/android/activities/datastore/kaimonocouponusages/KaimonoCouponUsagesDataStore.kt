/*
 * Contract for applying a coupon code to the cart named by its code.
 */
package com.torvera.android.activities.datastore.kaimonocouponusages

import org.json.JSONException

interface KaimonoCouponUsagesDataStore {

    @Throws(JSONException::class)
    suspend fun setCoupon(cartCode: String, couponCode: String)
}
