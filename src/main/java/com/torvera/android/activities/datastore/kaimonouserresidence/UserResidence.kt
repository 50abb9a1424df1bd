/*
 * Holds a residence's coordinates and optional district, mapped from snake_case JSON keys; only
 * cityDistrict may be null.
 */
package com.torvera.android.activities.datastore.kaimonouserresidence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResidence(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "city_district") val cityDistrict: String?
)
