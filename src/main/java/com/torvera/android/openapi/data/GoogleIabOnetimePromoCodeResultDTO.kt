/*
 * Moshi model wrapping a single required promo code object under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoogleIabOnetimePromoCodeResultDTO(
    @Json(name = "result")
    public val result: GoogleIabOnetimePromoCodeDTO
)
