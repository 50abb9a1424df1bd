/*
 * Stores the last clicked dynamic link's campaign, medium and source in a private
 * SharedPreferences file and reads them back as one Values object. The getter yields null unless
 * all three keys are present, and setting null clears the file.
 */
package com.torvera.android.activities.infra

import android.content.Context

class PsLandingPageDynamicLinkLastClicks(context: Context) {
    data class Values(
        val campaign: String,
        val medium: String,
        val source: String
    )

    private val preferences =
        context.getSharedPreferences("ps_lp_dynamic_link_last_clicks", Context.MODE_PRIVATE)

    var values: Values?
        get() {
            val campaign = preferences.getString("KEY_CAMPAIGN", null)
            val medium = preferences.getString("KEY_MEDIUM", null)
            val source = preferences.getString("KEY_SOURCE", null)
            if (campaign == null || medium == null || source == null) {
                return null
            }
            return Values(
                campaign = campaign,
                medium = medium,
                source = source
            )
        }
        set(value) {
            val data = value
            if (data == null) {
                clear()
                return
            }
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so the next getter call sees the new values.
            preferences.edit()
                .putString("KEY_CAMPAIGN", data.campaign)
                .putString("KEY_MEDIUM", data.medium)
                .putString("KEY_SOURCE", data.source)
                .apply()
        }

    fun clear() {
        // This removes every key in the preferences file, not only the three used here.
        preferences.edit().clear().apply()
    }

    companion object
}
