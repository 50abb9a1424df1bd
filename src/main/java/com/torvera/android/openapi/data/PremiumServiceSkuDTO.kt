/*
 * Describes one premium service SKU read from JSON: a type tag limited to one enum constant, plus
 * id and highlight strings that are both required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumServiceSkuDTO(
    @Json(name = "type") val type: PremiumServiceSkuType,
    @Json(name = "id") val id: String,
    @Json(name = "highlight") val highlight: String,
) {
    enum class PremiumServiceSkuType(private val value: String) {
        @Json(name = "payment/google_iab/premium_service_sku")
        PAYMENT_SLASH_GOOGLE_IAB_SLASH_PREMIUM_SERVICE_SKU("payment/google_iab/premium_service_sku");
    }
}
