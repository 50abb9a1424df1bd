/*
 * Moshi-mapped payment object with snake_case JSON keys such as price_number and tax_info. Both
 * the network parse and the enum defaults use it.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter and six non-null fields without defaults, a missing or null key makes
 * parsing throw.
 */
@JsonClass(generateAdapter = true)
internal data class PremiumServicePaymentJsonSerializable(
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
    @Json(name = "price") override val price: String,
    @Json(name = "price_number") override val priceNumber: Int,
    @Json(name = "unit") override val unit: String,
    @Json(name = "tax_info") override val taxInfo: String
) : PremiumServicePayment
