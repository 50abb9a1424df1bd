/*
 * Fills the fields this log format requires. These are a fresh random id, the cached user's id and
 * resolved user type, the device id, and a fixed client_id. Session data is nested inside an
 * extra_data object. The method has no try/catch, so any JSONException from put reaches the
 * caller.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.consts.LogendHakariLogsConstants
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.puree.LogSessionProvider
import java.util.UUID
import org.json.JSONObject

class HakariLogsRequiredParamsFilter(
    private val context: Context,
    private val torveraAccount: TorveraAccount,
    private val logSessionProvider: LogSessionProvider
) : PureeFilter {

    override fun applyFilter(log: JSONObject) = log.apply {
        // The getter makes a new UUID on every access, so each log gets a distinct id.
        put("id", id)
        // With no cached user this value is null, and org.json's put then leaves user_id out.
        put("user_id", userId?.value)
        put("user_type", userType)
        put("unique_id", uniqueId)
        put("client_id", 4)
        // fetchSession is called once so that the id and sequence come from the same session
        // object.
        val session = logSessionProvider.fetchSession()
        // Unlike LogSessionFilter, the session fields here sit under extra_data rather than at the
        // top level.
        log.put("extra_data", JSONObject().apply {
            put("session_id", session.id.toString())
            put("session_sequence", session.sequence)
        })
    }

    private val id get() = UUID.randomUUID().toString()

    private val uniqueId get() = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

    private val userId get() = torveraAccount.cachedUser?.id

    private val userType get() = LogendHakariLogsConstants.UserType.resolveUserType(torveraAccount).rawType
}
