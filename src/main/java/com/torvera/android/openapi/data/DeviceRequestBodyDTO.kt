/*
 * Request body describing a device. Moshi's generated adapter maps the snake_case keys, and
 * appVersion is the only field that may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRequestBodyDTO(
        @Json(name = "token") val token: String,
        @Json(name = "platform") val platform: Platform,
        @Json(name = "app_version") val appVersion: String?,
        @Json(name = "app_badge_subscriptions") val appBadgeSubscriptions: List<ChimeNotificationType>,
        @Json(name = "push_notification_subscriptions") val pushNotificationSubscriptions: List<PushNotificationTypeDTO>
) {
    enum class Platform(private val value: String) {
        @Json(name = "android")
        ANDROID("android"),

        @Json(name = "ios")
        IOS("ios")
    }
}
