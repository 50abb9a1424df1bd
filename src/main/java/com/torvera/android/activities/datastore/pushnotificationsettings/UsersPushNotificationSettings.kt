/*
 * Models the push notification settings response for Moshi as a user id plus a nested set of
 * Boolean flags per category.
 */
package com.torvera.android.activities.datastore.pushnotificationsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersPushNotificationSettings(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "configurations")
    val configurations: Configurations,
) {
    /**
     * Only the last two flags have defaults. With the generated adapter, a response lacking them
     * reads as false, while any other missing flag makes decoding fail.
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
        val androidTorveraNews: Boolean,
        @Json(name = "android_torvera_kaimono")
        val androidTorveraKaimono: Boolean = false,
        @Json(name = "android_torvera_kaimono_marketing")
        val androidTorveraKaimonoMarketing: Boolean = false,
    )
}
