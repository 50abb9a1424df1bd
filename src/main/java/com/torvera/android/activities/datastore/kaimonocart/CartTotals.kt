/*
 * Moshi model of cart totals; both snake_case JSON keys are required integers.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartTotals(
    @Json(name = "total_product_count") val totalProductCount: Int,
    @Json(name = "total_price") val totalPrice: Int
)
