/*
 * Holds one subscription product with a type tag, a product id and an extended-trial flag; the
 * enum's single constant is matched to its JSON string through its @Json name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AppleSubscriptionProductDTO(
  @Json(name = "type")
  public val type: Type,
  @Json(name = "product_id")
  public val productId: String,
  @Json(name = "extended_trial")
  public val extendedTrial: Boolean
) {
  @Suppress("UNUSED")
  public enum class Type(
    private val value: String
  ) {
    @Json(name = "payment/apple_iap/subscription_product")
    PAYMENT_SLASH_APPLE_IAP_SLASH_SUBSCRIPTION_PRODUCT("payment/apple_iap/subscription_product"),
  }
}
