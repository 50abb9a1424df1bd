/*
 * Implements the push-notification settings data source interface with an injected PantryApiClient
 * and a path template whose {loginUserId} placeholder is not filled in here.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryUsersPushNotificationSettingsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersPushNotificationSettingsDataSource {
    private val path = "/v1/users/{loginUserId}/push_notification_settings"
}
