/*
 * Fetches order codes for a product id, with an optional defer reason.
 */
package com.torvera.android.activities.datastore.ordercode

import io.reactivex.Single

interface OrderCodeDataStore {
    fun fetchOrderCodes(productIdString: String, deferReason: String?): Single<OrderCodes>
}
