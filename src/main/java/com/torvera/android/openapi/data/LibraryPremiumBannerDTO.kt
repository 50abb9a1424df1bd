/*
 * Holds a banner's required title and body text, plus a cta string that may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LibraryPremiumBannerDTO(
  @Json(name = "title") public val title: String,
  @Json(name = "body") public val body: String,
  @Json(name = "cta") public val cta: String?
)
