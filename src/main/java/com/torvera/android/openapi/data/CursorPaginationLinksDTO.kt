/*
 * Groups the next and previous pagination links, each of which may be null or missing in JSON.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CursorPaginationLinksDTO(
  @Json(name = "next")
  val next: CursorPaginationLinkDTO?,
  @Json(name = "previous")
  val previous: CursorPaginationLinkDTO?
)
