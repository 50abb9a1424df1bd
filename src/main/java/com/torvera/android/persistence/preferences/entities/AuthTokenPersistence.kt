/*
 * A user id and an optional token, read and written as JSON under the keys user_id and token by a
 * Moshi-generated adapter.
 */
package com.torvera.android.persistence.preferences.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokenPersistence(
    @Json(name = "user_id") val userId: String,
    @Json(name = "token") val token: String? = null,
)
