package com.torvera.android.activities.datastore.kaimonocoupons

import org.json.JSONException

interface KaimonoCouponsDataStore {
    suspend fun fetchCoupons(): List<Coupon>
    /**
     * Only postCoupon declares JSONException, which is thrown while building its request body.
     */
    @Throws(JSONException::class)
    suspend fun postCoupon(code: String)
}
