/*
 * Declares posting an order with a product and postal address; the call may throw JSONException.
 */
package com.torvera.android.activities.usecase.kaimonoorders

import org.json.JSONException

interface KaimonoOrdersUseCase {
    @Throws(JSONException::class)
    suspend fun postOrder(productId: String, postalCode: String, postalCodeId: Long, address: String, flag: Boolean?)
}
