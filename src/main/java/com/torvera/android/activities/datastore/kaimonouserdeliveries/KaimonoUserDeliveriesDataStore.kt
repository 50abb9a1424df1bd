package com.torvera.android.activities.datastore.kaimonouserdeliveries

import org.json.JSONException

/**
 * A data store for registering user deliveries.
 */
interface KaimonoUserDeliveriesDataStore {
    /**
     * Triggers a request to create a new user delivery entry with the given delivery ID.
     *
     * @param [deliveryId] The delivery ID.
     * @throws JSONException If the request body could not be built.
     */
    @Throws(JSONException::class)
    suspend fun postUserDelivery(deliveryId: Long)
}
