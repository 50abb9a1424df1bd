/*
 * Registers a mart location for the user by posting location_id and passphrase as a JSON string to
 * the v3 user-locations endpoint, waiting only for the call to complete.
 */
package com.torvera.android.activities.datastore.kaimonousermartstations

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import org.json.JSONObject

class PantryKaimonoUserMartStationsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoUserMartStationsDataStore {
    @Throws(JSONException::class)
    override suspend fun postUserMartStation(locationId: Long, passphrase: String?) {
        val params = JSONObject().apply {
            put("location_id", locationId)
            // org.json drops a key whose value is null, so a null passphrase with locationId 7
            // sends {"location_id":7}.
            put("passphrase", passphrase)
        }
        apiClient.post("/v3/mart/user_locations", body = params.toString()).ignoreElement().await()
    }
}
