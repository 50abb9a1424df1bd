/*
 * Declares the suspend operations for kaimono orders: fetching one detailed order by id, fetching
 * a page of order summaries, and placing, accepting and cancelling an order. Every call must come
 * from a coroutine.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import org.json.JSONException

interface KaimonoOrdersDataStore {
    suspend fun fetchOrder(orderId: Long): DetailedOrder
    suspend fun fetchOrders(page: Int, perPage: Int): List<SummaryOrder>
    /**
     * Only postOrder declares JSONException. ageVerified and advertisingId may be null.
     */
    @Throws(JSONException::class)
    suspend fun postOrder(
        cartCode: String,
        paymentToken: String,
        userId: Long,
        stripeCustomerId: String,
        ageVerified: Boolean?,
        advertisingId: String?,
    )
    suspend fun acceptOrder(orderId: Long)
    suspend fun cancelOrder(orderId: Long)
}
