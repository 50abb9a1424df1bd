/*
 * Declares suspending calls that load a user and its mart station and set a pickup name.
 */
package com.torvera.android.activities.datastore.kaimonouser

import org.json.JSONException

interface KaimonoUserDataStore {
    suspend fun fetchUser(): DetailedUser
    suspend fun fetchUserMartStation(): KaimonoUserMartStationResponse

    @Throws(JSONException::class)
    suspend fun setPickupName(name: String)
}
