/*
 * Adds device_guest_id to logs only when the store holds a device guest token.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class DeviceGuestIdFilter(
    private val deviceGuestCredentialsStore: DeviceGuestCredentialsStore
) : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            // The gate checks the token, not the id. An empty or null token means no
            // device_guest_id key at all.
            if (!deviceGuestCredentialsStore.deviceGuestToken.isNullOrEmpty()) {
                log.put("device_guest_id", deviceGuestCredentialsStore.deviceGuestId)
            }
        } catch (exception: JSONException) {
            // On failure the log passes through unchanged.
            Timber.w(exception)
        }
        return log
    }

    companion object
}
