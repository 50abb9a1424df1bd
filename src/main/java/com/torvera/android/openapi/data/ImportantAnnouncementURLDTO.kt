/*
 * Holds one announcement item that points to a link. Its type, id and text map to snake_case JSON
 * keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportantAnnouncementURLDTO(
  @Json(name = "type")
  override val type: ImportantAnnouncementItemTypeDTO,
  @Json(name = "announcement_id")
  val announcementId: String,
  @Json(name = "text")
  val text: String,
  @Json(name = "link")
  val link: String,
) : ImportantAnnouncementItemDTO
