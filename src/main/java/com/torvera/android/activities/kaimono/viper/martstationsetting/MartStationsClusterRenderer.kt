/*
 * Renders mart stations as Google Maps cluster markers and highlights at most one selected
 * station. The selection lives in selectedMartStation. onBeforeClusterItemRendered gives each
 * marker a built-in icon at once, then onClusterItemRendered launches a coroutine that loads the
 * thumbnail-based icon through updateMarkerIcon. selectLocationClusterItem moves the selection and
 * redraws the old and new markers the same way, lifting the selected one to zIndex 1.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import com.torvera.android.activities.kaimono.utils.StationMapIconGenerator
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingContract.MartStation
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MartStationsClusterRenderer(
    context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<MartStation>,
    private var selectedMartStation: MartStation?,
    private val coroutineScope: CoroutineScope
) : DefaultClusterRenderer<MartStation>(context, googleMap, clusterManager) {
    /**
     * One generator serves both icon paths: the immediate icon from getLocationMarkerIcon and the
     * URL-based icon.
     */
    private var stationMapIconGenerator = StationMapIconGenerator(context)

    private fun unselectLocationClusterItem() {
        // The old value is captured before the field is cleared, because the coroutine runs later.
        // getMarker may return null, for example while the station is folded into a cluster, and
        // then nothing is redrawn.
        val oldSelectedMartStation = selectedMartStation
        selectedMartStation = null
        coroutineScope.launch {
            oldSelectedMartStation?.let {
                val marker = getMarker(oldSelectedMartStation)
                marker?.let {
                    updateMarkerIcon(oldSelectedMartStation, marker, false, oldSelectedMartStation.requirePassphrase)
                }
            }
        }
    }

    internal suspend fun updateMarkerIcon(
        martStation: MartStation,
        marker: Marker,
        isSelected: Boolean,
        requirePassphrase: Boolean
    ) {
        // The icon is built from the thumbnail URL on the IO dispatcher. Execution then returns to
        // the scope's context for setIcon.
        val icon = withContext(Dispatchers.IO) {
            stationMapIconGenerator.generateMarkerIconFromUrl(martStation.mapIconThumbnailUrl, isSelected, requirePassphrase)
        }
        marker.setIcon(icon)
        // zIndex 1 draws the selected marker above the unselected ones at 0.
        if (isSelected) {
            marker.zIndex = 1f
        } else {
            marker.zIndex = 0f
        }
    }

    fun selectLocationClusterItem(martStation: MartStation) {
        // Unselect a different previous station first: it clears the field, which must happen
        // before the new station is stored on the next line.
        if (selectedMartStation?.id != martStation.id) {
            unselectLocationClusterItem()
        }
        selectedMartStation = martStation
        coroutineScope.launch {
            val marker = getMarker(martStation)
            marker?.let {
                updateMarkerIcon(martStation, it, true, martStation.requirePassphrase)
            }
        }
    }

    override fun onBeforeClusterItemRendered(item: MartStation, markerOptions: MarkerOptions) {
        markerOptions.position(item.position)
        // This local copy allows a smart cast of the mutable property.
        val selectedMartStation = selectedMartStation
        if (selectedMartStation != null && item.id == selectedMartStation.id) {
            markerOptions.icon(stationMapIconGenerator.getLocationMarkerIcon(true, item.requirePassphrase))
            markerOptions.zIndex(1f)
        } else {
            markerOptions.icon(stationMapIconGenerator.getLocationMarkerIcon(false, item.requirePassphrase))
            markerOptions.zIndex(0f)
        }
    }

    override fun onClusterItemRendered(clusterItem: MartStation, marker: Marker) {
        coroutineScope.launch {
            // The selection is read when the coroutine runs, not when rendering happened. A null
            // selection counts as unselected.
            val selected = selectedMartStation?.let { clusterItem.id == it.id } ?: false
            updateMarkerIcon(clusterItem, marker, selected, clusterItem.requirePassphrase)
        }
    }

    override fun getColor(clusterSize: Int): Int {
        // Every cluster gets the same orange, whatever its size.
        return TorveraColor.orange.toArgb()
    }
}
