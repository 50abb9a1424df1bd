/*
 * Holds cursor pagination metadata: the three cursor strings may be null or absent, while limit
 * and links must be present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CursorPaginationExtraDTO(
  @Json(name = "before")
  val before: String?,
  @Json(name = "after")
  val after: String?,
  @Json(name = "next_cursor")
  val nextCursor: String?,
  @Json(name = "limit")
  val limit: Int,
  @Json(name = "links")
  public val links: CursorPaginationLinksDTO
)
