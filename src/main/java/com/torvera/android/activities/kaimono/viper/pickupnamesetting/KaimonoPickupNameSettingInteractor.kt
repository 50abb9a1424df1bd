/*
 * Bridges the pickup name screen to the user data store: it reads the stored name and writes a new
 * one, both as suspending calls.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import org.json.JSONException
import javax.inject.Inject

class KaimonoPickupNameSettingInteractor @Inject constructor(
    private val userDataStore: KaimonoUserDataStore,
) : KaimonoPickupNameSettingContract.Interactor {

    /**
     * A null pickup name becomes an empty string.
     */
    override suspend fun fetchPickupName(): String =
        userDataStore.fetchUser().pickupName.orEmpty()

    @Throws(JSONException::class)
    override suspend fun setPickupName(pickupName: String) {
        userDataStore.setPickupName(pickupName)
    }
}
