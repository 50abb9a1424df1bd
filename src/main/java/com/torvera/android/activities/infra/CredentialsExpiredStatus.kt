/*
 * Keeps one credentials-expired flag in private shared preferences so that it outlives the
 * process; it reads false until it is first set.
 */
package com.torvera.android.activities.infra

import android.content.Context

class CredentialsExpiredStatus(context: Context) {
    private val prefs = context.getSharedPreferences("credentials_expired_status", Context.MODE_PRIVATE)

    var credentialsExpired: Boolean
        get() = prefs.getBoolean("credentials_expired", false)
        set(expired) {
            // apply updates the in-memory value at once and writes it to disk in the background.
            prefs.edit().putBoolean("credentials_expired", expired).apply()
        }
}
