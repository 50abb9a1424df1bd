/*
 * Holds the QR data string for a fridge key; qr_data must be present.
 */
package com.torvera.android.activities.datastore.kaimonolocationfridgekey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationFridgeKey(
    @Json(name = "qr_data")
    val qrData: String,
)
