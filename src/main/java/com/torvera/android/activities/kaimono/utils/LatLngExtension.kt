/*
 * Converts a Google Maps coordinate into the app's own LatLng model by copying latitude and
 * longitude.
 */
package com.torvera.android.activities.kaimono.utils

import com.torvera.android.activities.models.LatLng
import com.google.android.gms.maps.model.LatLng as GoogleMapsLatLng

fun GoogleMapsLatLng.translate(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
