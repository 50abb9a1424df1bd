/*
 * Holds the order code read from the JSON field order_code.
 */
package com.torvera.android.activities.datastore.ordercode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderCodes(
    @Json(name = "order_code")
    val orderCode: String
)
