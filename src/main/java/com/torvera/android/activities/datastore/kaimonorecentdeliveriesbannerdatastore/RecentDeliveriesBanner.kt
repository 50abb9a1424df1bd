/*
 * Holds the banner response, and all three fields are required. @Json maps each Kotlin name to its
 * snake_case JSON key.
 */
package com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecentDeliveriesBanner(
    @Json(name = "label_text") val labelText: String,
    @Json(name = "acceptable_orders_exists") val acceptableOrdersExists: Boolean,
    @Json(name = "visibility") val visibility: Boolean
)
