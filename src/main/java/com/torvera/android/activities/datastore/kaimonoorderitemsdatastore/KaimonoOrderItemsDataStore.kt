/*
 * Declares one suspending operation for marking an order item as accepted.
 */
package com.torvera.android.activities.datastore.kaimonoorderitemsdatastore

interface KaimonoOrderItemsDataStore {
    suspend fun acceptOrderItem(orderItemId: Long)
}
