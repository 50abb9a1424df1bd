/*
 * Holds a decoded location: latitude, longitude and a city district name, all three required when
 * read from JSON.
 */
package com.torvera.android.activities.datastore.kaimonogeolocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geolocation(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city_district") val cityDistrict: String,
)
