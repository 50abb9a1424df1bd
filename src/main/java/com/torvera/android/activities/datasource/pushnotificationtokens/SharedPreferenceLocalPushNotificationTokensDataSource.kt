/*
 * Stores the token, version code and user id in a private SharedPreferences file and reads them
 * back. Each value reads as null until it has been saved.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferenceLocalPushNotificationTokensDataSource @Inject constructor(context: Context) : LocalPushNotificationTokensDataSource {

    private val preference: SharedPreferences = context.getSharedPreferences("local_push_notification_token", Context.MODE_PRIVATE)

    override fun save(token: String, versionCode: Long, userId: Long) {
        // The edit block writes all three keys in one transaction, which by default is applied
        // asynchronously.
        preference.edit {
            putString("notification_token", token)
            putLong("app_version_code", versionCode)
            putLong("user_id", userId)
        }
    }

    override val token: String?
        get() = preference.getString("notification_token", null)

    override val versionCode: Long?
        get() = preference.takeIf { it.contains("app_version_code") }?.getLong("app_version_code", 0)

    override val userId: Long?
        get() = preference.takeIf { it.contains("user_id") }?.getLong("user_id", 0)
}
