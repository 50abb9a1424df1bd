/*
 * Implements order-item acceptance by sending a PATCH through the injected PantryApiClient that
 * sets the item's status field to "accepted". It suspends until the reactive request completes.
 */
package com.torvera.android.activities.datastore.kaimonoorderitemsdatastore

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class PantryKaimonoOrderItemsDataStore @Inject constructor(private val apiClient: PantryApiClient) :
    KaimonoOrderItemsDataStore {

    private suspend fun updateOrderItemsStatus(orderItemId: Long, status: String) {
        val url = "/v3/mart/order_items/$orderItemId"
        // The status travels as a text field in the request body, and the query parameters are
        // left empty.
        val bodyWithStatus = GarageRequestBody()
            .apply { addText("status", status) }
        // await() suspends until the request finishes, so a request error is thrown to whoever
        // called acceptOrderItem.
        apiClient.patch(url, QueryParams(), bodyWithStatus).await()
    }

    override suspend fun acceptOrderItem(orderItemId: Long) {
        updateOrderItemsStatus(orderItemId, "accepted")
    }
}
