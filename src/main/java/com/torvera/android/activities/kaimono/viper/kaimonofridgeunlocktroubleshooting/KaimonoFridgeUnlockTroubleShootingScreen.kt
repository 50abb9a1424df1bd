/*
 * Shows a troubleshooting flow for fridge unlocking, driven by a ViewModel's state flows. The
 * top-level screen collects the unlocking flag, alert state and screen state, and shows a header
 * plus a horizontal pager of troubleshooting pages once the state is Idle. Horizontal drags on the
 * pager are consumed by a nested scroll connection, so pages change through the buttons' animated
 * scrolls. Each time the current page changes, the ViewModel is asked to force full brightness on
 * QR-code pages and to drop the override elsewhere. Close, resolved and remote-unlock actions go
 * back to the ViewModel through callbacks.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import android.graphics.Bitmap
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.ModalNavigationHeader
import com.torvera.android.activities.ui.compose.LoadingDialog
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun KaimonoFridgeUnlockTroubleShootingScreen(
    viewModel: KaimonoFridgeUnlockTroubleShootingContract.ViewModel,
) {
    // While unlocking, a LoadingDialog is drawn on top of the Surface, whichever screen state is
    // showing.
    val isUnlocking by viewModel.isUnlocking.collectAsState()
    // The State object itself is passed rather than its value, so AlertProvider reads the current
    // alert on its own; dismissing routes to onHideDialog.
    AlertProvider(viewModel.alertState.collectAsState(), viewModel::onHideDialog)
    if (isUnlocking) {
        LoadingDialog()
    }

    val screenState by viewModel.screenState.collectAsState()
    Surface(
        color = MaterialTheme.colors.background
    ) {
        // Copying the delegated property into a local lets the branches smart-cast it to Error or
        // Idle, which a delegated property cannot be.
        when (val state = screenState) {
            is ScreenState.Error -> {
                // The error is shown as its raw toString text in a platform TextView.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply { text = state.toString() }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            // Loading is matched by equality as a single object, not with is; any other
            // ScreenState type falls to the empty else and draws nothing.
            ScreenState.Loading -> {
                AndroidView(
                    factory = { context -> ProgressBar(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ScreenState.Idle -> {
                // Close and Resolved each report a TroubleShootingResult, while the remote-unlock
                // callback only asks for a confirmation alert.
                KaimonoFridgeUnlockTroubleShootingScreenContent(
                    troubleShootingPages = state.content.troubleShootingPages,
                    updateBrightness = viewModel::onUpdateBrightness,
                    onClickCloseButton = { viewModel.onUpdateResult(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.ClosedDialog) },
                    onClickResolvedButton = { viewModel.onUpdateResult(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.Resolved) },
                    onRemoteUnlockRequested = viewModel::onRemoteUnlockConfirmationAlertRequested,
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun KaimonoFridgeUnlockTroubleShootingScreenContent(
    troubleShootingPages: List<KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage>,
    updateBrightness: (KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation) -> Unit,
    onClickCloseButton: () -> Unit,
    onClickResolvedButton: () -> Unit,
    onRemoteUnlockRequested: () -> Unit,
) {
    // The header stays fixed above the pager, and its close button reports ClosedDialog.
    Column(modifier = Modifier.fillMaxSize()) {
        ModalNavigationHeader(
            title = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_title),
            onClickCloseButton = onClickCloseButton,
        )
        TroubleShootingProgressSection(
            troubleShootingPages = troubleShootingPages,
            updateBrightness = updateBrightness,
            onClickResolvedButton = onClickResolvedButton,
            onRemoteUnlockRequested = onRemoteUnlockRequested,
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TroubleShootingProgressSection(
    troubleShootingPages: List<KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage>,
    updateBrightness: (KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation) -> Unit,
    onClickResolvedButton: () -> Unit,
    onRemoteUnlockRequested: () -> Unit,
) {
    // The pager starts on page 0, so the brightness effect below also runs once on the first
    // composition.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on currentPage, this restarts on every page change. With pages [MartStation, QrCode,
    // FridgeDoor], page 0 sends OverrideNone and pages 1 and 2 send OverrideFull. An empty list
    // gives null from getOrNull, which also sends OverrideNone.
    LaunchedEffect(pagerState.currentPage) {
        when (troubleShootingPages.getOrNull(pagerState.currentPage)) {
            is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.QrCodeBrightnessConfirmation,
            is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.FridgeDoorConfirmation -> {
                updateBrightness(KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideFull)
            }

            else -> {
                updateBrightness(KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideNone)
            }
        }
    }

    // Page count follows the list size. The modifier swallows pointer drags, so a page can only be
    // left through its button.
    HorizontalPager(
        count = troubleShootingPages.size,
        modifier = Modifier.fillMaxSize().disabledHorizontalPointerInputScroll(),
        state = pagerState,
    ) { page ->
        when (val currentTroubleShootingPage = troubleShootingPages.getOrNull(page)) {
            is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.MartStationConfirmation -> {
                // The support button advances to the next page rather than finishing the flow.
                MartStationConfirmationPage(
                    martStation = currentTroubleShootingPage.martStation,
                    onClickResolvedButton = onClickResolvedButton,
                    onClickSupportButton = {
                        coroutineScope.scrollNextPage(pagerState, currentTroubleShootingPage)
                    }
                )
            }

            is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.QrCodeBrightnessConfirmation -> {
                QrCodeBrightnessConfirmationPage(
                    qrCode = currentTroubleShootingPage.qrCode,
                    onClickResolvedButton = onClickResolvedButton,
                    onClickOtherMethodButton = {
                        coroutineScope.scrollNextPage(pagerState, currentTroubleShootingPage)
                    }
                )
            }

            is KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.FridgeDoorConfirmation -> {
                // This page does not scroll further; its other-method button starts the
                // remote-unlock confirmation instead.
                FridgeDoorConfirmationPage(
                    qrCode = currentTroubleShootingPage.qrCode,
                    onClickResolvedButton = onClickResolvedButton,
                    onClickOtherMethodButton = onRemoteUnlockRequested,
                )
            }

            // getOrNull returns null only for an index outside troubleShootingPages, and that case
            // throws instead of drawing an empty page.
            null -> throw Throwable("Found unknown trouble shooting type: $currentTroubleShootingPage")
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
private fun CoroutineScope.scrollNextPage(
    pagerState: PagerState,
    troubleShootingPage: KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage,
) = launch {
    // The target is the page's own page field plus one, not pagerState.currentPage, so each page's
    // field must match its list index. For example, a QrCode page with page = 1 scrolls to index
    // 2. The animation runs in the composition's scope and is cancelled if the screen leaves
    // composition.
    pagerState.animateScrollToPage(
        page = troubleShootingPage.page + 1,
    )
}

@Composable
private fun MartStationConfirmationPage(
    martStation: KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery.MartStation,
    onClickResolvedButton: () -> Unit,
    onClickSupportButton: () -> Unit,
) {
    // A LazyColumn lets long content scroll vertically; only horizontal deltas are consumed above
    // it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        item {
            Text(text = martStation.name, style = MaterialTheme.typography.h6)
        }
        item {
            MartStationMap(martStation)
        }
        item {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Button(onClick = onClickResolvedButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_resolved_button))
                }
                TextButton(onClick = onClickSupportButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_support_button))
                }
            }
        }
        item {
            Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_mart_station_note))
        }
    }
}

@Composable
private fun MartStationMap(
    martStation: KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery.MartStation,
) {
    // The initializer sets the camera to the station at zoom 15 only when the state is first
    // created, so a later martStation change does not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(martStation.latLng, 15f)
    }
    // Remembering the settings passes the same object on each recomposition, with the map toolbar
    // and zoom buttons turned off.
    val uiSettings by remember {
        mutableStateOf(MapUiSettings(mapToolbarEnabled = false, zoomControlsEnabled = false))
    }
    // The map fills the width with a 4:3 aspect ratio and sits inside a lazy list item.
    GoogleMap(
        modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
    ) {
        // The marker uses a drawable pin and the station name as its info title.
        Marker(
            state = MarkerState(position = martStation.latLng),
            icon = BitmapDescriptorFactory.fromResource(R.drawable.mart_station_pin),
            title = martStation.name,
        )
    }
}

@Composable
private fun QrCodeBrightnessConfirmationPage(
    qrCode: Bitmap,
    onClickResolvedButton: () -> Unit,
    onClickOtherMethodButton: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            // The QR bitmap is wrapped as an ImageBitmap on each composition of this item.
            Image(bitmap = qrCode.asImageBitmap(), contentDescription = null)
        }
        item {
            Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_qr_code_brightness_description))
        }
        item {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Button(onClick = onClickResolvedButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_resolved_button))
                }
                TextButton(onClick = onClickOtherMethodButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_other_method_button))
                }
            }
        }
    }
}

@Composable
private fun FridgeDoorConfirmationPage(
    qrCode: Bitmap,
    onClickResolvedButton: () -> Unit,
    onClickOtherMethodButton: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            // This shows the same QR bitmap as the brightness page, with a door-check description
            // below it.
            Image(bitmap = qrCode.asImageBitmap(), contentDescription = null)
        }
        item {
            Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_fridge_door_description))
        }
        item {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Button(onClick = onClickResolvedButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_resolved_button))
                }
                TextButton(onClick = onClickOtherMethodButton) {
                    Text(text = stringResource(R.string.kaimono_fridge_unlock_trouble_shooting_other_method_button))
                }
            }
        }
    }
}

// 横方向のスクロールとフリングを消費し、ポインタ操作によるページ送りを無効にする
private val HorizontalScrollConsumer = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // All horizontal scroll is claimed before the child sees it, and none of the vertical
        // scroll is. For example, an available (12, -30) returns (12, 0), leaving -30 for the
        // vertical list and nothing for paging.
        return Offset(x = available.x, y = 0f)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Flings are split the same way, so a horizontal fling cannot settle the pager onto
        // another page.
        return available.copy(y = 0f)
    }
}

/**
 * It defaults to true; passing false returns the modifier unchanged and leaves swipe paging on.
 */
private fun Modifier.disabledHorizontalPointerInputScroll(
    disabled: Boolean = true,
): Modifier =
    if (disabled) this.nestedScroll(HorizontalScrollConsumer) else this
