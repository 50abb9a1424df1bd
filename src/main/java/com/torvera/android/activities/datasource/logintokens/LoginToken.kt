/*
 * Holds the token string Moshi parses from a login-token JSON object.
 */
package com.torvera.android.activities.datasource.logintokens

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginToken(
    @param:Json(name = "token")
    val token: String
)
