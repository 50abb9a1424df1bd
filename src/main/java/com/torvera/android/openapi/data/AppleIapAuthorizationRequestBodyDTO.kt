/*
 * Two required strings, a receipt and a bundle identifier, each mapped to its JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppleIapAuthorizationRequestBodyDTO(
    @Json(name = "receipt") val receipt: String,
    @Json(name = "bundle_identifier") val bundleIdentifier: String,
)
