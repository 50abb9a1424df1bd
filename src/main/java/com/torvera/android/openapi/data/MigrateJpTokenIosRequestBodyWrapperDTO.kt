/*
 * Nests a non-null MigrateJpTokenIosRequestBodyDTO under the single JSON key migrate_jp_token.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MigrateJpTokenIosRequestBodyWrapperDTO(
  @Json(name = "migrate_jp_token")
  public val migrateJpToken: MigrateJpTokenIosRequestBodyDTO,
)
