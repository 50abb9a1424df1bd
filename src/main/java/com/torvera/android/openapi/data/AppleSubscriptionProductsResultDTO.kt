/*
 * Response holding a required list of subscription products and a required extra object, mapped to
 * the JSON keys result and extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AppleSubscriptionProductsResultDTO(
  @Json(name = "result")
  public val `result`: List<AppleSubscriptionProductDTO>,
  @Json(name = "extra")
  public val extra: AppleSubscriptionProductsResultExtraDTO
)
