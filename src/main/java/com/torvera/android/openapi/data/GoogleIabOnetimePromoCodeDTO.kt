/*
 * Moshi model pairing a promo code with its redeem URL. Both are required non-null strings, read
 * from snake_case keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoogleIabOnetimePromoCodeDTO(
    @Json(name = "promo_code")
    public val promoCode: String,
    @Json(name = "redeem_url")
    public val redeemUrl: String
)
