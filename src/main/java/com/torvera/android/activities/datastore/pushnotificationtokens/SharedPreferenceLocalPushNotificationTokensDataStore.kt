/*
 * Keeps a single push token record in a private SharedPreferences file, writing the token, version
 * code and user id together in one edit.
 */
package com.torvera.android.activities.datastore.pushnotificationtokens

import android.content.Context
import androidx.core.content.edit
import com.torvera.android.activities.models.UserId
import javax.inject.Inject

class SharedPreferenceLocalPushNotificationTokensDataStore @Inject constructor(
    context: Context,
) : LocalPushNotificationTokensDataStore {

    companion object {
        const val PREFERENCE_NAME = "local_push_notification_token"
        const val KEY_VERSION_CODE = "app_version_code"
        const val KEY_TOKEN = "notification_token"
        const val KEY_USER_ID = "user_id"
    }

    /**
     * lazy defers opening the preferences file until the first read or write.
     */
    private val preference by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    override fun getToken(): String? {
        return preference.getString(KEY_TOKEN, null)
    }

    override fun getUserId(): UserId? {
        // contains is checked first because getLong needs a default; without it, a missing id
        // would come back as UserId(0) instead of null.
        return if (preference.contains(KEY_USER_ID)) UserId(preference.getLong(KEY_USER_ID, 0L)) else null
    }

    override fun getVersionCode(): Long? {
        return if (preference.contains(KEY_VERSION_CODE)) preference.getLong(KEY_VERSION_CODE, 0L) else null
    }

    override fun save(token: String, versionCode: Long, userId: UserId) {
        // The androidx edit extension applies the three puts as one batch, saved with apply by
        // default.
        preference.edit {
            putString(KEY_TOKEN, token)
            putLong(KEY_VERSION_CODE, versionCode)
            putLong(KEY_USER_ID, userId.value)
        }
    }
}
