/*
 * Registers a delivery for the user by posting {"delivery_id": id} as a JSON string to the mart
 * user-deliveries endpoint. It suspends until the Rx call completes, then discards the result and
 * throws any error to the caller.
 */
package com.torvera.android.activities.datastore.kaimonouserdeliveries

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import org.json.JSONObject

class PantryKaimonoUserDeliveriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoUserDeliveriesDataStore {
    @Throws(JSONException::class)
    override suspend fun postUserDelivery(deliveryId: Long) {
        val params = JSONObject().apply {
            put("delivery_id", deliveryId)
        }
        apiClient.post("/v1/mart/user_deliveries", body = params.toString()).await()
    }
}
