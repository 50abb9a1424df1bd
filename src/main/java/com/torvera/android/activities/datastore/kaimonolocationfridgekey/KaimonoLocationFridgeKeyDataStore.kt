/*
 * Contract for a suspending lookup of the fridge key tied to one order.
 */
package com.torvera.android.activities.datastore.kaimonolocationfridgekey

interface KaimonoLocationFridgeKeyDataStore {
    suspend fun fetchLocationFridgeKey(
        orderId: Long,
    ): LocationFridgeKey
}
