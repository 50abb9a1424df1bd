/*
 * Holds one bootstrap device identifiers response; each @Json name is the JSON key for the
 * property under it, and generateAdapter has Moshi use a generated adapter.
 */
package com.torvera.android.activities.network.garage.bootstrap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapDeviceIdentifiers(
    @Json(name = "device_id")
    val deviceIdentifier: String,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "resource_owner_id")
    val resourceOwnerId: Long,
    @Json(name = "token_type")
    val tokenType: String
)
