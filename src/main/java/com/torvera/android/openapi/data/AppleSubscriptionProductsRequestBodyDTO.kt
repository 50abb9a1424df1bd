/*
 * Request body with an optional receipt and a required bundle identifier, mapped to the JSON keys
 * receipt and bundle_identifier.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AppleSubscriptionProductsRequestBodyDTO(
  @Json(name = "receipt")
  public val receipt: String?,
  @Json(name = "bundle_identifier")
  public val bundleIdentifier: String
)
