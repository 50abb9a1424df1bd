package com.torvera.android.activities.datastore.kaimonoorders

import org.json.JSONException

interface KaimonoOrdersDataStore {
    suspend fun fetchOrder(orderId: Long): DetailedOrder
    suspend fun fetchOrders(page: Int, perPage: Int): List<SummaryOrder>
    /**
     * Only postOrder declares JSONException. isGift is the only nullable argument.
     */
    @Throws(JSONException::class)
    suspend fun postOrder(
        name: String,
        address: String,
        productId: Long,
        phone: String,
        isGift: Boolean?,
        note: String,
    )
    suspend fun acceptOrder(orderId: Long)
    suspend fun cancelOrder(orderId: Long)
}
