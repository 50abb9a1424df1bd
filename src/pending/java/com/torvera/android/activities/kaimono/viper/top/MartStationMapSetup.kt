/*
 * Shows one mart station on a map view. load first builds a marker icon from the station's
 * thumbnail URL and passphrase flag. Once the map object is delivered asynchronously, it passes
 * false to seven UI-settings calls and hands the map a camera update for the station with the
 * given zoom, tilt and bearing. Finally it adds a single marker at that same position.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.content.Context
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.torvera.android.activities.kaimono.utils.StationMapIconGenerator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

internal class MartStationMapSetup(
    private val context: Context,
    private val martStation: KaimonoTopContract.UserMartStation.MartStation,
    private val binding: ViewKaimonoMartStationMapviewBinding,
    private val martStationPosition: LatLng,
    private val defaultZoom: Float,
    private val defaultTilt: Float,
    private val defaultBearing: Float
) {
    suspend fun load() {
        val iconGenerator = StationMapIconGenerator(context)
        // The icon is awaited inside this suspend function before the map is requested, so the
        // callback captures a finished descriptor. The second argument is fixed at true.
        val markerIcon: BitmapDescriptor = iconGenerator.generateMarkerIconFromUrl(
            martStation.mapIconThumbnailUrl,
            true,
            martStation.requirePassphrase
        )

        // getMapAsync returns at once and runs the lambda when the map is ready, so load can
        // finish before the marker exists.
        binding.map.getMapAsync { googleMap ->
            // Switch off every UI setting of the map
            val googleMapUiSettings: UiSettings = googleMap.uiSettings
            googleMapUiSettings.a(false)
            googleMapUiSettings.b(false)
            googleMapUiSettings.e(false)
            googleMapUiSettings.c(false)
            googleMapUiSettings.d(false)
            googleMapUiSettings.f(false)
            googleMapUiSettings.g(false)

            // The camera position and the marker below both use martStationPosition, so they
            // always refer to the same point.
            googleMap.e(CameraUpdateFactory.newCameraPosition(CameraPosition(martStationPosition, defaultZoom, defaultTilt, defaultBearing)))
            googleMap.addMarker(
                MarkerOptions().apply {
                    position(martStationPosition)
                    icon(markerIcon)
                }
            )
        }
    }
}
