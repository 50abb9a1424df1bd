/*
 * Wraps a single announcement item returned under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportantAnnouncementResultDTO(
  @Json(name = "result")
  val result: ImportantAnnouncementItemDTO,
)
