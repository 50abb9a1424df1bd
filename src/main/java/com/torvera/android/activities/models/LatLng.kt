package com.torvera.android.activities.models

/**
 * A point on the map in degrees, free of the maps library's own LatLng.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double,
)
