/*
 * Contract for removing the coupon applied to a cart, by cart code.
 */
package com.torvera.android.activities.datastore.kaimonocouponusagedeletions

import org.json.JSONException

interface KaimonoCouponUsageDeletionsDataStore {
    @Throws(JSONException::class)
    suspend fun unsetCoupon(cartCode: String)
}
