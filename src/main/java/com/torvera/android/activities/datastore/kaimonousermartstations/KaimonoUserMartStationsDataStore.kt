package com.torvera.android.activities.datastore.kaimonousermartstations

import org.json.JSONException

/**
 * A data store for registering user mart stations.
 */
interface KaimonoUserMartStationsDataStore {
    /**
     * Triggers a request to create a new user mart station entry with the given location ID.
     *
     * @param [locationId] The location ID.
     * @param [passphrase] The passphrase.
     * @throws JSONException If the request body could not be built.
     */
    @Throws(JSONException::class)
    suspend fun postUserMartStation(locationId: Long, passphrase: String?)
}
