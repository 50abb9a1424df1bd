/*
 * Writes the older form of the activity-log account and device fields. It mirrors
 * ActivityLogsRequiredParamsFilter, but user_id depends on login availability alone, and ps is
 * written only as the string "true". JSONException is caught and logged, and the partly updated
 * log is still returned.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class LegacyActivityLogsRequiredParamsFilter(
    private val context: Context,
    private val torveraAccount: TorveraAccount,
    private val deviceGuestCredentialsStore: DeviceGuestCredentialsStore
) : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        return try {
            // Set user_id only if the user is logged in
            if (!torveraAccount.hasNoCredentials()) {
                // user_id is added only when login is not available. user_id2 is added whenever
                // credentials exist.
                if (!torveraAccount.loginAvailable()) {
                    // userIdValue is nullable, so with no cached user org.json's put leaves the
                    // key out rather than throwing.
                    log.put("user_id", userIdValue)
                }
                log.put("user_id2", userIdValue)
            }

            // When isPs is false the ps key is omitted entirely, not set to "false".
            if (isPs) {
                log.put("ps", "true")
            }

            log.put("has_communication_means", communicationMeansFlag)
            // A null token removes device_token from the log.
            log.put("device_token", deviceToken)
            log.put("cdid", cdid)
            log
        } catch (exception: JSONException) {
            Timber.w(exception)
            log
        }
    }

    private val deviceToken: String?
        get() = deviceGuestCredentialsStore.deviceGuestToken

    /**
     * Sent as the string "true" or "false".
     */
    private val communicationMeansFlag: String
        get() = if (torveraAccount.cachedUser.hasCommunicationMeans()) "true" else "false"

    /**
     * This is public, and it reads the device id again on every access.
     */
    val cdid get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

    private val userIdValue: Long?
        get() = torveraAccount.cachedUser?.id?.value

    private val isPs: Boolean
        get() = torveraAccount.cachedUser.isPremiumUser()

    companion object
}
