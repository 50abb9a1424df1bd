/*
 * Renders a modal settings screen from the view model's observable state and sends every user
 * action back to the view model as a method reference. A loading dialog and an alert layer sit on
 * top of a surface whose body depends on the screen state: a progress animation, an error view, or
 * the idle content. Idle content has a height-capped column with a close header, followed by one
 * of two bodies chosen by the current setting state. The composable holds no state of its own, so
 * whatever the view model emits decides what is drawn.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.ModalNavigationHeader
import com.torvera.android.activities.ui.compose.LoadingDialog
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoMartStationSettingScreen(viewModel: KaimonoMartStationSettingContract.ViewModel) {
    // These values are read once at the top so that both setting bodies see the same snapshot; a
    // new value from any of them recomposes this function.
    val centerPlaceState by viewModel.centerPlaceState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val currentUserLocation by viewModel.currentUserLocation.collectAsState()
    val locationServiceEnabled by viewModel.locationServiceEnabled.collectAsState()

    // The dialog is drawn in addition to the surface below, not in place of it, so the current
    // screen stays underneath while loading.
    if (isLoading) {
        LoadingDialog()
    }

    // The alert state is passed as a State object rather than its unwrapped value, and dismissing
    // routes back through onHideDialogRequested.
    AlertProvider(
        viewModel.alertState.collectAsState(),
        viewModel::onHideDialogRequested
    )

    val backgroundColor = MaterialTheme.colors.background
    val state by viewModel.screenState.collectAsState()
    Surface(modifier = Modifier, color = backgroundColor) {
        // A delegated property cannot be smart-cast, so the state is bound to a local val here,
        // which lets the Error and Idle branches read its fields.
        when (val screenState = state) {
            // The factory runs only when this view is first created, so the progress view is built
            // once while the state stays Loading.
            ScreenState.Loading ->
                AndroidView(
                    factory = { context -> FlyingPanProgressView(context) },
                    modifier = Modifier.fillMaxSize()
                )

            is ScreenState.Error ->
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).apply {
                            // The reason field holds a string resource id, which is resolved
                            // through the view's context before binding; the binding is done only
                            // inside the factory.
                            ErrorView.bind(screenState, this, context.getString(screenState.reason))
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )

            is ScreenState.Idle -> {
                val content = screenState.content
                BoxWithConstraints {
                    // The incoming constraint and the screen height are both in dp units. With a
                    // 900dp constraint on a 780dp screen the column is 780dp tall; an unbounded
                    // constraint gives an infinite value, so minOf falls back to the screen
                    // height.
                    val modalHeight = maxHeight.value
                    val deviceHeight = LocalConfiguration.current.screenHeightDp

                    // The modal is never taller than the device screen.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(minOf(modalHeight, deviceHeight.toFloat()).dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header sits above both setting bodies and sends the close tap to
                        // onCloseModalRequested.
                        ModalNavigationHeader(
                            title = stringResource(id = R.string.kaimono_mart_station_setting_title),
                            onClickCloseButton = viewModel::onCloseModalRequested
                        )

                        // The setting state decides which body fills the rest of the column. Only
                        // the residence-area branch takes the map center and the user location,
                        // while both branches take the location-service flag.
                        when (val settingState = content.settingState) {
                            is KaimonoMartStationSettingContract.SettingState.MartStationSetting ->
                                KaimonoMartStationSettingScreenMartStationSettingContent(
                                    openedAfterResidenceAreaSetting = settingState.openedAfterResidenceAreaSetting,
                                    userResidence = settingState.userResidence,
                                    currentMartStationId = settingState.currentMartStationId,
                                    martStations = settingState.martStations,
                                    isLocationServiceEnabled = locationServiceEnabled,
                                    onTapMartStation = viewModel::onMartStationDetailPageRequested,
                                    onTapUpdateUserMartStation = viewModel::onUpdateUserMartStationRequest,
                                    onClickReceiveNotificationButton = viewModel::onReceiveNotificationRequested
                                )

                            is KaimonoMartStationSettingContract.SettingState.ResidenceAreaSetting ->
                                KaimonoMartStationSettingScreenResidenceAreaSettingContent(
                                    hasCommunicationMeans = settingState.hasCommunicationMeans,
                                    centerPlaceState = centerPlaceState,
                                    currentUserLocation = currentUserLocation,
                                    locationServiceEnabled = locationServiceEnabled,
                                    onMapMoved = viewModel::onResidenceAreaSettingMapMoved,
                                    onClickSaveResidenceButton = viewModel::onSaveResidenceRequested,
                                    onClickTermsLink = viewModel::onTermsPageRequested,
                                    onClickPrivacyPolicyLink = viewModel::onPrivacyPolicyPageRequested
                                )
                        }
                    }
                }
            }
        }
    }
}
