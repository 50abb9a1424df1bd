/*
 * Nests a non-null MigrateJpTokenAndroidRequestBodyDTO one level down in JSON, under the single
 * key migrate_jp_token.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MigrateJpTokenAndroidRequestBodyWrapperDTO(
  @Json(name = "migrate_jp_token")
  public val migrateJpToken: MigrateJpTokenAndroidRequestBodyDTO,
)
