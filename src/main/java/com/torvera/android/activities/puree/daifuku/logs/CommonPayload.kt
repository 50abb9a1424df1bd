/*
 * Holds session, user, device and app-version values and writes them into an org.json JSONObject
 * under fixed snake_case keys. Nothing is computed or checked, and each field is written as
 * stored.
 */
package com.torvera.android.activities.puree.daifuku.logs

import org.json.JSONObject

data class CommonPayload(
    private val sessionId: String,
    private val sessionSequence: Long,
    private val userId2: Long?,
    private val cdid: String,
    private val userAgent: String,
    private val isPs: Boolean,
    private val hasCommunicationMeans: Boolean,
    private val osVersion: String,
    private val applicationVersion: String,
    private val applicationVersionCode: Long,
    private val applicationVersionName: String,
    private val timeZone: String
) {

    /**
     * Changes the given object in place and returns that same instance. Keys already present are
     * overwritten, and a null userId2 goes to org.json's put(String, Object), which removes
     * user_id2 instead of storing a null.
     */
    fun applyToJsonObject(jsonLog: JSONObject): JSONObject {
        return jsonLog.apply {
            put("session_id", sessionId)
            put("session_sequence", sessionSequence)
            put("user_id2", userId2)
            put("cdid", cdid)
            put("user_agent", userAgent)
            put("is_ps", isPs)
            put("has_communication_means", hasCommunicationMeans)
            put("os_version", osVersion)
            put("application_version", applicationVersion)
            put("application_version_code", applicationVersionCode)
            put("application_version_name", applicationVersionName)
            put("time_zone", timeZone)
        }
    }
}
