/*
 * This filter adds account and device fields to each activity log passing through it. User ids go
 * in only when credentials exist. The fields ps, has_communication_means, device_token and cdid go
 * in on every call. Every getter reads the account, credentials store or device id fresh on each
 * access, so a log reflects state at the time it is filtered.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class ActivityLogsRequiredParamsFilter(
    private val context: Context,
    private val torveraAccount: TorveraAccount,
    private val deviceGuestCredentialsStore: DeviceGuestCredentialsStore,
) : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        return try {
            // Set user_id only if the user is logged in, or a PS user
            if (!torveraAccount.hasNoCredentials()) {
                // user_id is added only when login is not available or the user counts as ps.
                // user_id2 is added whenever credentials exist.
                if (!torveraAccount.loginAvailable() || isPs) {
                    log.put("user_id", userId!!.value)
                }
                // Only JSONException is caught below, so a null cached user at this point escapes
                // this method.
                log.put("user_id2", userId!!.value)
            }

            // Stored as a JSON boolean here. The legacy filter instead writes the string "true"
            // only.
            log.put("ps", isPs)
            log.put("has_communication_means", communicationMeansFlag)
            // If the token is null, org.json's put removes the device_token key instead of storing
            // null.
            log.put("device_token", deviceToken)
            log.put("cdid", cdid)
            log
        } catch (exception: JSONException) {
            // On failure the log is still returned with whatever keys were put before the
            // exception.
            Timber.w(exception)
            log
        }
    }

    private val deviceToken: String?
        get() = deviceGuestCredentialsStore.deviceGuestToken

    private val communicationMeansFlag: String
        get() = if (torveraAccount.cachedUser.hasCommunicationMeans()) "true" else "false"

    val cdid get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

    private val userId: UserId?
        get() = torveraAccount.cachedUser?.id

    private val isPs: Boolean
        get() = torveraAccount.cachedUser.isPremiumUser()

    companion object
}
