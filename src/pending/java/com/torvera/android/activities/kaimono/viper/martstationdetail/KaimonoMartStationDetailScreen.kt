package com.torvera.android.activities.kaimono.viper.martstationdetail

import android.content.Context
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.torvera.android.activities.kaimono.utils.StationMapIconGenerator
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.play.core.splitinstall.g_2

/**
 * Adds a single marker for the mart station and points the camera at it. Nothing is added to the
 * map until its async callback runs.
 */
internal suspend fun addMartStationMarker(
    context: Context,
    martStation: KaimonoMartStationDetailContract.MartStation,
    binding: ViewKaimonoMartStationMapviewBinding,
    martStationPosition: LatLng,
    defaultZoom: Float,
    defaultTilt: Float,
    defaultBearing: Float
) {
    val stationIconGenerator = StationMapIconGenerator(context)
    // The icon is built before the map is requested, so the callback only needs values captured
    // here.
    val markerIcon = stationIconGenerator.generateMarkerIconFromUrl(martStation.mapIconThumbnailUrl, true, martStation.requirePassphrase)
    // The callback can run after this function has returned, once the map is ready.
    binding.map.getMapAsync { googleMap ->
        // Turn off the map's UI settings
        val uiSettings = googleMap.d()
        uiSettings.a(false)
        uiSettings.b(false)
        uiSettings.e(false)
        uiSettings.c(false)
        uiSettings.d(false)
        uiSettings.f(false)
        uiSettings.g(false)
        googleMap.e(g_2.m(CameraPosition(martStationPosition, defaultZoom, defaultTilt, defaultBearing)))
        googleMap.addMarker(MarkerOptions().apply {
            position(martStationPosition)
            C = markerIcon
        })
    }
}
