/*
 * Tags each outgoing JSON log as an activity record and merges in a common payload of session,
 * user, device, app and time zone fields. The session is fetched from the LogSessionProvider on
 * every call, so each filtered log advances the session sequence, and user fields come from the
 * account's cached user, which may be absent.
 */
package com.torvera.android.activities.puree

import com.torvera.puree.kotlin.PureeFilter
import android.content.Context
import android.os.Build
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.infra.utils.getNormalizedVersionName
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.puree.daifuku.logs.CommonPayload
import java.time.ZoneId
import org.json.JSONObject

class TorveraActivityLogFilter(
    context: Context,
    private val logSessionProvider: LogSessionProvider,
    private val torveraAccount: TorveraAccount,
    private val userAgent: UserAgent,
    private val appVersion: AppVersion,
) : PureeFilter {
    /**
     * The device ID is read once at construction and reused for every log.
     */
    private val cdid = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

    override fun applyFilter(log: JSONObject): JSONObject {
        log.put("schema_name", "activity")
        // Fetching here raises the sequence, so it must run once per log.
        val logSession = logSessionProvider.fetchSession()
        // userId2 is null when no user is cached.
        val payload = CommonPayload(
            sessionId = logSession.id.toString(),
            sessionSequence = logSession.sequence.toLong(),
            userId2 = torveraAccount.cachedUser?.id?.value,
            cdid = cdid,
            userAgent = userAgent.getUserAgent(),
            isPs = torveraAccount.cachedUser.isPremiumUser(),
            hasCommunicationMeans = torveraAccount.cachedUser.hasCommunicationMeans(),
            osVersion = Build.VERSION.SDK_INT.toString(),
            applicationVersion = appVersion.versionCode.toString(),
            applicationVersionCode = appVersion.versionCode.toLong(),
            applicationVersionName = appVersion.getNormalizedVersionName(),
            timeZone = ZoneId.systemDefault().id,
        )

        return payload.applyToJsonObject(log)
    }
}
