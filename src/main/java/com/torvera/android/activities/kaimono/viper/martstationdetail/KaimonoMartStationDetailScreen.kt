/*
 * Renders the detail page for one mart station. The screen collects the view model's alert and
 * screen state, then shows a progress view, an error view or the station content depending on that
 * state. The content sections (name, announcements, map, information rows, media and the setting
 * button) are internal composables, assembled into a lazy column by the content builder. The map
 * section keeps one map view binding across recompositions. Each update of that binding launches a
 * coroutine that builds a marker icon, then resets the camera and redraws a single marker.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import android.content.Context
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.torvera.android.activities.kaimono.utils.StationMapIconGenerator
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import coil.compose.rememberImagePainter
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.utils.rememberMapViewBindingWithLifecycle
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

/**
 * Builds the marker icon before asking for the map, so the icon is ready when the map callback
 * runs. Inside the callback, every control and gesture is switched off, which leaves the map as a
 * static picture. The camera is moved to the station before the old markers are cleared. Clearing
 * first is what keeps repeated update passes from stacking duplicate markers at the same position.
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
    val markerIcon = stationIconGenerator.generateMarkerIconFromUrl(martStation.mapIconThumbnailUrl, true, martStation.requirePassphrase)
    binding.map.getMapAsync { googleMap ->
        // Turn off the map's UI settings
        val uiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isIndoorLevelPickerEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
        // Runs after the individual toggles and disables every gesture type in one call, so the
        // map cannot be panned, zoomed, tilted or rotated.
        uiSettings.setAllGesturesEnabled(false)
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(martStationPosition, defaultZoom, defaultTilt, defaultBearing)))
        googleMap.clear()
        googleMap.addMarker(MarkerOptions().apply {
            position(martStationPosition)
            icon(markerIcon)
        })
    }
}

/**
 * Wires the view model into the page. Alert state goes to AlertProvider, and hiding a dialog is
 * routed back through onHideDialogRequested. The screen state picks which of the three views fills
 * the surface. Every user action in the content calls back into the view model.
 */
@Composable
fun KaimonoMartStationDetailScreen(
    viewModel: KaimonoMartStationDetailContract.ViewModel,
    isMartStationSettingEnabled: Boolean
) {
    AlertProvider(
        viewModel.alertState.collectAsState(),
        viewModel::onHideDialogRequested
    )

    // Reading .value here makes this composable recompose whenever the view model emits a new
    // screen state.
    val screenState = viewModel.screenState.collectAsState().value
    Surface(color = MaterialTheme.colors.background) {
        when (screenState) {
            ScreenState.Loading -> {
                AndroidView(
                    factory = FlyingPanProgressViewFactory,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Error -> AndroidView(
                factory = MartStationErrorViewFactory(screenState),
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> {
                // isMartStationSettingEnabled comes from the caller rather than the view model.
                // currentMartStationId is nullable and is passed through unchanged.
                KaimonoMartStationDetailScreenContent(
                    currentMartStationId = screenState.content.currentMartStationId,
                    martStation = screenState.content.martStation,
                    isMartStationSettingEnabled = isMartStationSettingEnabled,
                    onClickOpenMapApp = viewModel::onGoogleMapsPageRequest,
                    onTapUpdateUserMartStation = viewModel::onUpdateUserMartStationRequest
                )
            }
        }
    }
}

/**
 * Takes the padding supplied by ReadablePaddingConstraints and applies it as the lazy column's
 * content padding. Sections are spaced 18dp apart.
 */
@Composable
private fun KaimonoMartStationDetailScreenContent(
    currentMartStationId: Long?,
    martStation: KaimonoMartStationDetailContract.MartStation,
    isMartStationSettingEnabled: Boolean,
    onClickOpenMapApp: (String?, Double, Double) -> Unit,
    onTapUpdateUserMartStation: (isInitialSetting: Boolean, martStationId: Long, requirePassphrase: Boolean) -> Unit
) {
    ReadablePaddingConstraints {
        LazyColumn(
            contentPadding = it,
            verticalArrangement = Arrangement.spacedBy(18.dp),
            content = KaimonoMartStationDetailLazyColumnContent(
                isMartStationSettingEnabled,
                martStation,
                onClickOpenMapApp,
                onTapUpdateUserMartStation,
                currentMartStationId
            )
        )
    }
}

/**
 * Shows up to two announcements, with the temporary one above the permanent one. Each is shown
 * only when it is non-null and not blank, so passing null, "" or "  " hides that line entirely.
 */
@Composable
internal fun AnnouncementSection(
    temporaryAnnouncement: String?,
    permanentAnnouncement: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if ((temporaryAnnouncement != null) && temporaryAnnouncement.isNotBlank()) {
            Text(
                text = temporaryAnnouncement,
                style = TorveraTextStyle.default.black()
            )
        }
        if ((permanentAnnouncement != null) && permanentAnnouncement.isNotBlank()) {
            Text(
                text = permanentAnnouncement,
                style = TorveraTextStyle.default.black()
            )
        }
    }
}

/**
 * Draws a small dark-gray header above a default-size black value. All entries in the information
 * section use this row.
 */
@Composable
private fun InformationRow(headerText: String, description: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = headerText,
            style = TorveraTextStyle.extraSmall.darkGray()
        )
        Text(
            text = description,
            style = TorveraTextStyle.default.black()
        )
    }
}

/**
 * Draws a full-width image whose height follows from its width. With this ratio a 328dp-wide row
 * is about 224dp tall. Crop scaling fills that box at any source aspect ratio, and the caption
 * sits 8dp below the image.
 */
@Composable
private fun MediaRow(imageUrl: String?, caption: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.4642857f)
                .clip(RoundedCornerShape(4.dp)),
            painter = rememberImagePainter(imageUrl),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Text(
            text = caption,
            style = TorveraTextStyle.default.black()
        )
    }
}

/**
 * The factory returns the binding it was given instead of inflating a new one, so the caller owns
 * the view and its lifecycle. The update lambda runs with that binding as its receiver. Each pass
 * launches addMartStationMarker in a scope that is cancelled when this composable leaves the
 * composition.
 */
@Composable
private fun MartStationMap(
    modifier: Modifier = Modifier,
    binding: ViewKaimonoMartStationMapviewBinding,
    station: KaimonoMartStationDetailContract.MartStation
) {
    val martStationPosition = LatLng(
        station.latitude,
        station.longitude
    )
    // Zoom 15 is passed as the camera zoom. Tilt 0 and bearing 0 give a straight-down view with
    // north at the top.
    val defaultZoom = 15f
    val defaultTilt = 0f
    val defaultBearing = 0f
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    AndroidViewBinding(
        factory = { _, _, _ ->
            binding
        },
        modifier = modifier,
        update = {
            scope.launch {
                addMartStationMarker(
                    context,
                    station,
                    this@AndroidViewBinding,
                    martStationPosition,
                    defaultZoom,
                    defaultTilt,
                    defaultBearing
                )
            }
        }
    )
}

/**
 * Overlays the open-map button on a 218dp-high map. The button is bottom-centered and sits 24dp
 * above the map's lower edge. The binding is remembered here, so the same map view survives
 * recomposition of this section.
 */
@Composable
internal fun MapSection(
    martStation: KaimonoMartStationDetailContract.MartStation,
    onClickOpenMapApp: (String?, Double, Double) -> Unit
) {
    val binding = rememberMapViewBindingWithLifecycle()
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(218.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            MartStationMap(
                modifier = Modifier.fillMaxSize(),
                binding = binding,
                station = martStation
            )
            // The place id may be null. Latitude and longitude are always sent, so the callback
            // can open the map by coordinates even when no place id exists.
            TorveraSecondaryButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .wrapContentSize(),
                onClick = {
                    onClickOpenMapApp(
                        martStation.googleMapPlaceId,
                        martStation.latitude,
                        martStation.longitude
                    )
                },
                text = stringResource(R.string.kaimono_mart_station_detail_open_map_app)
            )
        }
    }
}

/**
 * Lists the station details in a fixed order: terms of use, open hours, pickup schedules, open
 * days, access and fridge position. Terms of use and fridge position are skipped when null or
 * blank. Open hours, open days and access are always shown.
 */
@Composable
internal fun MartStationInformationSection(
    station: KaimonoMartStationDetailContract.MartStation
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        station.termsOfUse?.takeIf { it.isNotBlank() }?.let {
            InformationRow(
                headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_terms_of_use),
                description = it
            )
        }
        InformationRow(
            headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_open_hours),
            description = station.openHours
        )
        // Only the first current delivery supplies schedules. With an empty delivery list the
        // pickup-schedule row is left out completely.
        station.currentDeliveries.firstOrNull()?.let { currentDelivery ->
            InformationRow(
                headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_available_pickup_schedules),
                description = currentDelivery.availablePickupSchedules.distinct().withIndex()
                    .joinToString(separator = "\n", transform = MartStationPickupScheduleDescription)
            )
        }
        InformationRow(
            headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_open_days),
            description = station.openDays
        )
        InformationRow(
            headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_access),
            description = station.access
        )
        station.fridgeInstallationPosition?.takeIf { it.isNotBlank() }?.let {
            InformationRow(
                headerText = stringResource(R.string.kaimono_mart_station_detail_information_section_fridge_installation_position),
                description = it
            )
        }
    }
}

/**
 * Emits one MediaRow per entry, in list order. This is a plain Column, so every row is composed at
 * once. An empty list produces an empty column.
 */
@Composable
internal fun MartStationMediasSection(
    medias: List<KaimonoMartStationDetailContract.MartStation.Medias>
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        medias.forEach { media ->
            MediaRow(
                imageUrl = media.imageUrl,
                caption = media.caption
            )
        }
    }
}

/**
 * Shows the station name in large bold black text, with 16dp horizontal and 4dp vertical padding.
 */
@Composable
internal fun MartStationNameSection(name: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp
            )
    ) {
        Text(
            text = name,
            style = TorveraTextStyle.large.bold().black()
        )
    }
}

/**
 * Shows the primary setting button with a centered dark-gray explanatory note 8dp below it.
 */
@Composable
internal fun MartStationSettingButtonSection(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TorveraPrimaryButton(
            onClick = onClick,
            text = stringResource(R.string.kaimono_mart_station_detail_mart_station_setting_button)
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.kaimono_mart_station_detail_mart_station_setting_additional_info),
            style = TorveraTextStyle.extraSmall.darkGray().center()
        )
    }
}
