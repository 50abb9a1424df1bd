/*
 * Holds one coupon as it is read from or written to JSON, with each snake_case key mapped to a
 * camelCase property.
 */
package com.torvera.android.activities.datastore.kaimonocoupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Properties typed without ? must be present and non-null in the JSON or reading fails; the
 * ?-typed ones become null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "name")
    val name: String?,
    @Json(name = "code")
    val code: String,
    @Json(name = "expired_at")
    val expiredAt: ZonedDateTime?,
    @Json(name = "discount")
    val discount: Int,
    @Json(name = "min_usage_price")
    val minUsagePrice: Int,
    @Json(name = "max_usage_count_per_user")
    val maxUsageCountPerUser: Int?,
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "applicable")
    val applicable: Boolean,
    @Json(name = "invalid_reasons")
    val invalidReasons: List<String>,
)
