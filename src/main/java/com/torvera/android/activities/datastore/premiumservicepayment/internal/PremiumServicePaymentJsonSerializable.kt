/*
 * Moshi-mapped payment entry implementing PremiumServicePayment. Snake_case JSON keys map to
 * camelCase properties, and name is decoded but is not part of the interface.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumServicePaymentJsonSerializable(
    @Json(name = "id") override val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") override val price: String,
    @Json(name = "price_number") override val priceNumber: Int,
    @Json(name = "unit") override val unit: String,
    @Json(name = "tax_info") override val taxInfo: String
) : PremiumServicePayment
