/*
 * Declares suspend calls to list delivery summaries, fetch one detailed delivery by id, and unlock
 * a fridge by id.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import org.json.JSONException

interface KaimonoUserOrderedDeliveriesDataStore {
    suspend fun fetchUserOrderedDeliveries(): List<SummaryUserOrderedDelivery>
    suspend fun fetchUserOrderedDelivery(id: Long): DetailedUserOrderedDelivery

    @Throws(JSONException::class)
    suspend fun unlockFridge(id: Long)
}
