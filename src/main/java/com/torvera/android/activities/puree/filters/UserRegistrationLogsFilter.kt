/*
 * Adds the device guest token and the device id to registration logs. Both are read fresh on each
 * call. Errors from put are logged, and the log is returned unchanged.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import android.content.Context
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class UserRegistrationLogsFilter(
    private val context: Context,
    private val deviceGuestCredentialsStore: DeviceGuestCredentialsStore,
) : PureeFilter {

    override fun applyFilter(jsonObject: JSONObject): JSONObject {
        try {
            // When the token is null, org.json's put removes device_token instead of storing null.
            jsonObject.put("device_token", deviceToken)
            // The device id is converted to a string before it is stored.
            jsonObject.put("cdid", cdid)
        } catch (exception: JSONException) {
            Timber.w(exception)
        }
        return jsonObject
    }

    private val cdid get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

    private val deviceToken get() = deviceGuestCredentialsStore.deviceGuestToken

    companion object
}
