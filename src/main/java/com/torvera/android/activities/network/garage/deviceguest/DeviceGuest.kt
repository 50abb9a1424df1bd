/*
 * Carries a device guest's id, token and token secret, mapped by Moshi from snake_case JSON keys.
 */
package com.torvera.android.activities.network.garage.deviceguest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceGuest(
    @Json(name = "id")
    val id: Long,
    @Json(name = "device_token")
    val deviceToken: String,
    @Json(name = "device_token_secret")
    val deviceTokenSecret: String,
)
