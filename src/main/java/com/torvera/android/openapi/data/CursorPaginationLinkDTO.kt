/*
 * Holds one pagination link; href is a java.net.URI and never null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
public data class CursorPaginationLinkDTO(
  @Json(name = "href")
  val href: URI
)
