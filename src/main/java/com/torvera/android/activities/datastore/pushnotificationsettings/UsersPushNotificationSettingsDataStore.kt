/*
 * Reactive contract for fetching all push notification settings and switching one setting by key.
 */
package com.torvera.android.activities.datastore.pushnotificationsettings

import io.reactivex.Completable
import io.reactivex.Single

interface UsersPushNotificationSettingsDataStore {
    fun getSettings(): Single<UsersPushNotificationSettings>
    fun updateSetting(key: String, enabled: Boolean): Completable
}
