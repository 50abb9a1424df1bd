/*
 * Builds a station-picking screen with a Google Map of clustered pickup stations on top and a
 * footer below that shows the chosen station and a save button. The selected station id is state
 * held in the top-level composable. A marker tap on the map writes to that state, and the footer
 * looks the station up from it. The map is configured inside getMapAsync, and its one-time setup
 * is guarded by a remembered flag. After setup and after each camera idle, the map reports how
 * many stations lie in the visible region, and that count decides which card, if any, overlays the
 * map. Each user action sends a KaimonoLog event before calling the caller's callback.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.torvera.android.activities.kaimono.utils.rememberMapViewBindingWithLifecycle
import com.torvera.android.activities.kaimono.viper.martstationsetting.components.KaimonoSetupState
import com.torvera.android.activities.kaimono.viper.martstationsetting.components.KaimonoSetupStateCard
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.lineSpacing2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root of the screen. It keeps the user's pending choice locally and only hands it to
 * onTapUpdateUserMartStation when the save button is pressed.
 */
@Composable
fun KaimonoMartStationSettingScreenMartStationSettingContent(
    openedAfterResidenceAreaSetting: Boolean,
    userResidence: KaimonoMartStationSettingContract.UserResidence,
    currentMartStationId: Long?,
    martStations: List<KaimonoMartStationSettingContract.MartStation>,
    isLocationServiceEnabled: Boolean,
    onTapMartStation: (martStationId: Long) -> Unit,
    onTapUpdateUserMartStation: (shouldGoToCheckoutPrompt: Boolean, martStationId: Long, requirePassphrase: Boolean) -> Unit,
    onClickReceiveNotificationButton: () -> Unit,
) {
    // ユーザーが選択しているマーケットプレイスステーションの状態
    var selectedMartStationId by remember {
        mutableStateOf(currentMartStationId)
    }

    // The map section gets weight(1f), so it takes whatever height the footer leaves over.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The wrapped callbacks log first and then act: a marker tap only changes
        // selectedMartStationId, which recomposes the footer with the new station.
        MartStationMapSection(
            modifier = Modifier.weight(1f),
            martStations = martStations,
            selectedMartStationId = selectedMartStationId,
            userResidence = userResidence,
            openedAfterResidenceAreaSetting = openedAfterResidenceAreaSetting,
            isLocationServiceEnabled = isLocationServiceEnabled,
            onClickMartStationClusterItem = {
                send(
                    KaimonoLog.tapMartStationAnnotationInMap(locationId = it)
                )
                selectedMartStationId = it
            },
            onClickReceiveNotificationButton = {
                send(KaimonoLog.tapMartStationNotFoundBannerReceiveNotificationButton())
                onClickReceiveNotificationButton()
            },
            onClickCurrentLocationButton = {
                send(
                    KaimonoLog.tapCurrentLocationButton(
                        "KaimonoMartStationSetting"
                    )
                )
            }
        )
        // Null when nothing is selected yet or when the id is not in martStations; the footer then
        // shows its placeholder and disables the save button.
        val selectedMartStation = martStations.find { it.id == selectedMartStationId }
        // shouldGoToCheckoutPrompt is currentMartStationId == null, so it is true only when the
        // user had no station before this screen. Example: first setup gives true, and switching
        // from station 5 to 8 gives false.
        SelectedMartStationFooterSection(
            station = selectedMartStation,
            onTapMartStation = onTapMartStation,
            onTapUpdateUserMartStation = { martStationId, requirePassphrase ->
                send(
                    KaimonoLog.tapSaveMartStationButton(
                        "KaimonoMartStationSetting"
                    )
                )
                onTapUpdateUserMartStation(
                    currentMartStationId == null,
                    martStationId,
                    requirePassphrase
                )
            }
        )
    }
}

/**
 * Hosts the map view and does all GoogleMap setup. The update block of AndroidViewBinding runs
 * again on recomposition, so only the lines outside the needInitialize branch are re-applied each
 * time.
 */
@SuppressLint("PotentialBehaviorOverride", "MissingPermission")
@Composable
private fun MartStationMap(
    binding: ViewKaimonoMartStationMapviewBinding,
    martStations: List<KaimonoMartStationSettingContract.MartStation>,
    selectedMartStationId: Long?,
    userResidence: KaimonoMartStationSettingContract.UserResidence,
    isLocationServiceEnabled: Boolean,
    onClickMartStationClusterItem: (martStationId: Long) -> Unit,
    onUpdateVisibleMarkersCount: (Int) -> Unit,
    onClickCurrentLocationButton: () -> Unit
) {
    // Remembered across recompositions so the camera move and cluster manager creation below
    // happen once per composition of this map, not on every update pass.
    var needInitialize by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The factory hands back the already remembered binding instead of inflating a new one, so the
    // same MapView is reused.
    AndroidViewBinding(factory = { _, _, _ -> binding }) {
        val mapView = this.map
        coroutineScope.launch {
            // The GoogleMap is only usable inside this callback, which runs once the map is ready.
            mapView.getMapAsync { googleMap: GoogleMap ->
                with(googleMap) {
                    uiSettings.isZoomControlsEnabled = false
                    // The location button and the blue dot are set on every update pass, so a
                    // change in isLocationServiceEnabled takes effect without re-initializing.
                    uiSettings.isMyLocationButtonEnabled = isLocationServiceEnabled
                    isMyLocationEnabled = isLocationServiceEnabled
                    setOnMyLocationButtonClickListener {
                        onClickCurrentLocationButton()
                        // Returning false lets the map's default my-location behaviour run after
                        // the log callback, instead of consuming the click.
                        return@setOnMyLocationButtonClickListener false
                    }
                    if (needInitialize) {
                        // 初期のカメラの位置を設定
                        val location = martStations.find {
                            it.id == selectedMartStationId
                        }?.latLng ?: userResidence.latLng

                        // Zoom 15 with tilt 0 and bearing 0, so the view is flat and north-up.
                        moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    location, 15f, 0f, 0f
                                )
                            )
                        )

                        // Cleared before the cluster manager is built, so any later update pass
                        // skips this whole branch.
                        needInitialize = false

                        // The ClusterManager subclass keeps its own re-clustering in onCameraIdle
                        // via super and adds a recount of stations inside the visible bounds after
                        // every pan or zoom.
                        val clusterManager =
                            object : ClusterManager<KaimonoMartStationSettingContract.MartStation>(
                                context,
                                googleMap
                            ) {
                                override fun onCameraIdle() {
                                    super.onCameraIdle()

                                    // Counts stations, not clusters, whose latLng falls inside the
                                    // current visible region. Example: if 3 of 10 stations are on
                                    // screen, 3 is reported.
                                    val markersCount = martStations.count { station ->
                                        googleMap.projection.visibleRegion.latLngBounds.contains(
                                            station.latLng
                                        )
                                    }
                                    onUpdateVisibleMarkersCount(markersCount)
                                }
                            }
                        // The map's listeners must point at the cluster manager, or clusters would
                        // not re-render on camera moves and marker taps would never reach the
                        // cluster item listener.
                        setOnCameraIdleListener(clusterManager)
                        setOnMarkerClickListener(clusterManager)
                        setOnInfoWindowClickListener(clusterManager)

                        // Counts once right away so the overlay can react to the starting position
                        // without waiting for a camera idle event.
                        val visibleMarkersCount = martStations.count { station ->
                            googleMap.projection.visibleRegion.latLngBounds.contains(
                                station.latLng
                            )
                        }

                        onUpdateVisibleMarkersCount(visibleMarkersCount)
                        val selectedStation = martStations.find { it.id == selectedMartStationId }
                        // The renderer receives the station that was selected at setup time, along
                        // with the composable's scope.
                        val renderer = MartStationsClusterRenderer(
                            context,
                            googleMap,
                            clusterManager,
                            selectedStation,
                            coroutineScope
                        )
                        clusterManager.renderer = renderer
                        // Items are cleared and then re-added, and cluster() is required
                        // afterwards for the added items to be drawn.
                        clusterManager.clearItems()
                        clusterManager.addItems(martStations)
                        clusterManager.cluster()

                        // A tap sends the id up, which updates the parent's selection and footer,
                        // and tells the renderer which item is now selected. Returning false
                        // leaves the event unconsumed, so the library's default marker-click
                        // handling still runs.
                        clusterManager.setOnClusterItemClickListener {
                            onClickMartStationClusterItem(it.id)
                            renderer.selectLocationClusterItem(it)
                            false
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the map with an optional card aligned to the top centre, driven by the visible-station
 * count the map reports back.
 */
@Composable
private fun MartStationMapSection(
    modifier: Modifier = Modifier,
    martStations: List<KaimonoMartStationSettingContract.MartStation>,
    selectedMartStationId: Long?,
    userResidence: KaimonoMartStationSettingContract.UserResidence,
    openedAfterResidenceAreaSetting: Boolean,
    isLocationServiceEnabled: Boolean,
    onClickMartStationClusterItem: (martStationId: Long) -> Unit,
    onClickReceiveNotificationButton: () -> Unit,
    onClickCurrentLocationButton: () -> Unit
) {
    // The binding is created here and passed down, so the MartStationMap update block works on
    // this one view.
    val binding = rememberMapViewBindingWithLifecycle()
    // 地図上に表示されているマートステーションの数。まだ数えていない間はnull
    var visibleMarkersCount by remember {
        mutableStateOf<Int?>(null)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        MartStationMap(
            binding = binding,
            martStations = martStations,
            selectedMartStationId = selectedMartStationId,
            userResidence = userResidence,
            isLocationServiceEnabled = isLocationServiceEnabled,
            onClickMartStationClusterItem = onClickMartStationClusterItem,
            onUpdateVisibleMarkersCount = { visibleMarkersCount = it },
            onClickCurrentLocationButton = onClickCurrentLocationButton
        )
        // The not-found card takes priority. When no station is in view, the setup card is hidden
        // even right after residence setting.
        if (visibleMarkersCount == 0) {
            MartStationNotFoundCard(
                isLocationServiceEnabled = isLocationServiceEnabled,
                onClickReceiveNotificationButton = onClickReceiveNotificationButton
            )
        } else if (openedAfterResidenceAreaSetting) {
            KaimonoSetupStateCard(
                setupState = KaimonoSetupState.MartStation,
                locationServiceEnabled = isLocationServiceEnabled
            )
        }
    }
}

/**
 * Tells the user that no station is in view and offers a notification button. The button only
 * forwards the tap, because logging happens in the top-level composable.
 */
@Composable
private fun MartStationNotFoundCard(
    isLocationServiceEnabled: Boolean,
    onClickReceiveNotificationButton: () -> Unit
) {
    // The extra 50dp end padding applies only under the same flag that enables the my-location
    // button. With location off, the card spans the full width minus the 12dp margin.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .padding(end = if (isLocationServiceEnabled) 50.dp else 0.dp),
        color = TorveraColor.white.copy(alpha = 0.9f),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(R.string.kaimono_mart_station_setting_mart_station_not_found_card_title),
                style = TorveraTextStyle.default.bold().black()
            )
            Text(
                text = stringResource(
                    R.string.kaimono_mart_station_setting_mart_station_not_found_card_message
                ),
                style = TorveraTextStyle.extraSmall.lineSpacing2().black()
            )
            TorveraSecondaryButton(
                onClick = {
                    onClickReceiveNotificationButton()
                },
                text = stringResource(R.string.kaimono_mart_station_setting_mart_station_not_found_card_secondary_button)
            )
        }
    }
}

/**
 * A clickable row with thumbnail, name and open hours. Tapping anywhere on it passes the station
 * id to onTapMartStation.
 */
@Composable
private fun MartStationRow(
    station: KaimonoMartStationSettingContract.MartStation,
    onTapMartStation: (martStationId: Long) -> Unit
) {
    // clip comes before clickable, so the tap ripple is cut to the 4dp rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                onTapMartStation(station.id)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The 52dp Box lets the lock overlay sit on top of the thumbnail at exactly the same size.
        Box(modifier = Modifier.size(52.dp)) {
            // Coil loads thumbnailUrl, and the image is cropped to fill the 52dp square.
            Image(
                rememberImagePainter(station.thumbnailUrl) {
                    scale(Scale.FILL)
                },
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(52.dp),
                contentScale = ContentScale.Crop
            )
            if (station.requirePassphrase) {
                RequirePassphraseOverlay()
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = station.name, style = TorveraTextStyle.default.bold().black())
            // openHours is inserted into the pickup-time string resource as a format argument.
            Text(
                text = stringResource(
                    R.string.kaimono_mart_station_setting_pickup_available_time,
                    station.openHours
                ),
                style = TorveraTextStyle.extraSmall.darkGray()
            )
        }
    }
}

/**
 * fillMaxSize takes the size of the enclosing 52dp box, darkening the thumbnail and centring a
 * white 24dp lock icon on it.
 */
@Composable
private fun RequirePassphraseOverlay() {
    Box(
        modifier = Modifier
            .background(TorveraColor.alphaBlack05)
            .fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_lock),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = TorveraColor.white
        )
    }
}

/**
 * Footer under the map. It shows the selected station or a placeholder, and the save button passes
 * the station id and its requirePassphrase flag.
 */
@Composable
private fun SelectedMartStationFooterSection(
    station: KaimonoMartStationSettingContract.MartStation?,
    onTapMartStation: (martStationId: Long) -> Unit,
    onTapUpdateUserMartStation: (martStationId: Long, requirePassphrase: Boolean) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (station != null) {
                MartStationRow(
                    station = station,
                    onTapMartStation = onTapMartStation
                )
            } else {
                // The placeholder is 52dp tall, the same as the row's thumbnail box, which keeps
                // the footer height close to the same before and after a selection.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.kaimono_mart_station_setting_not_selected_mart_station),
                        style = TorveraTextStyle.default.black().center()
                    )
                }
            }
            // The button is disabled when station is null. The click handler also checks for null,
            // so it does nothing if it is ever called without a station.
            TorveraPrimaryButton(
                enabled = station != null,
                onClick = {
                    if (station != null) {
                        onTapUpdateUserMartStation(
                            station.id,
                            station.requirePassphrase
                        )
                    }
                },
                text = stringResource(R.string.kaimono_mart_station_setting_update_user_mart_station_button)
            )
        }
    }
}
