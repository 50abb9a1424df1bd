/*
 * Declares an empty contract for push notification settings sources, implemented by the
 * Pantry-backed class.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

interface UsersPushNotificationSettingsDataSource {
}
