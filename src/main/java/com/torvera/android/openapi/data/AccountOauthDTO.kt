/*
 * Holds OAuth details for an account: a required token and an optional uid.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountOauthDTO(
    @Json(name = "token")
    val token: String,
    @Json(name = "uid")
    val uid: String?
)
