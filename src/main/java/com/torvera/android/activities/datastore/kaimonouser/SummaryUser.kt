/*
 * Holds a user summary read by a Moshi-generated adapter from snake_case keys; every field is
 * required except pickup_name, which may be null or absent.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryUser(
    @Json(name = "id") val id: Long,
    @Json(name = "torvera_user_id") val torveraUserId: Long,
    @Json(name = "stripe_customer_id") val stripeCustomerId: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "pickup_name") val pickupName: String?
)
