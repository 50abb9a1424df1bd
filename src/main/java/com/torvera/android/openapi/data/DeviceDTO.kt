/*
 * Models a device registration in JSON, with its token, badge counts and subscription lists, all
 * of them non-null. The nested enums restrict type and platform to their listed wire strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDTO(
    @Json(name = "type")
    val type: Type,
    @Json(name = "token")
    val token: String,
    @Json(name = "platform")
    val platform: Platform,
    @Json(name = "app_badge_subscriptions")
    val appBadgeSubscriptions: List<String>,
    @Json(name = "badge_count")
    val badgeCount: Int,
    @Json(name = "unchecked_counts")
    val uncheckedCounts: Map<String, Int>,
    @Json(name = "push_notification_subscriptions")
    val pushNotificationSubscriptions: List<String>,
) {
  public enum class Type(
    private val `value`: String,
  ) {
    @Json(name = "device")
    DEVICE("device"),
  }

  public enum class Platform(
    private val `value`: String,
  ) {
    @Json(name = "android")
    ANDROID("android"),
    @Json(name = "ios")
    IOS("ios"),
  }
}
