/*
 * Moshi model for an order code response, mapping the JSON field order_code to a non-null string.
 */
package com.torvera.android.activities.datasource.ordercode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderCodes(
    @Json(name = "order_code")
    val orderCode: String
)
