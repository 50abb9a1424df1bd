/*
 * Wraps the token request body under the single required JSON key migrate_jp_token.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateJpTokenRequestBodyWrapperDTO(
    @Json(name = "migrate_jp_token")
    val migrateJpToken: MigrateJpTokenRequestBodyDTO
)
