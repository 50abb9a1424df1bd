/*
 * Models the push notification settings payload: a user id plus four boolean switches, each bound
 * to a snake_case JSON key through @Json. With generateAdapter = true, Moshi uses the adapters
 * named UsersPushNotificationSettingsJsonAdapter and
 * UsersPushNotificationSettings_ConfigurationsJsonAdapter that sit beside this class.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersPushNotificationSettings(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "configurations") val configurations: Configurations
) {
    /**
     * The nested object under the configurations key; all four fields are non-null, so parsing
     * rejects any key that is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Configurations(
        @Json(name = "android_keyword")
        val androidKeyword: Boolean,

        @Json(name = "android_receive_tsukurepo")
        val androidReceiveTsukurepo: Boolean,

        @Json(name = "android_kitchen_report")
        val androidKitchenReport: Boolean,

        @Json(name = "android_torvera_news")
        val androidTorveraNews: Boolean
    )
}
