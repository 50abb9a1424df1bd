/*
 * A Compose screen where the user picks a residence area by panning a map under a fixed center
 * pin, optionally jumping there by postal code, and then saving it. The top-level function
 * collects the view model's flows and picks a loading view, an error view or the interactive
 * content from `screenState`. The content owns a single `CameraPositionState`, which it shares
 * with the map, the pin, the postal-code search adapter and the save-button adapter. The map
 * reports its new center through `onMapMoved` once panning ends. The footer shows whatever
 * `centerPlaceState` the view model holds and enables saving only while the camera is still.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.ModalNavigationHeader
import com.torvera.android.activities.kaimono.viper.residenceareasetting.KaimonoResidenceAreaSettingContract.UserResidence
import com.torvera.android.activities.kaimono.viper.residenceareasetting.KaimonoResidenceAreaSettingContract.ViewModel
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.LoadingDialog
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.underline
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Collects every view model flow with `collectAsState`, so each emission recomposes the screen.
 * The loading dialog and the alert are composed outside the `Surface` and do not depend on
 * `screenState`, so they can appear over any of its three branches.
 */
@Composable
fun KaimonoResidenceAreaSettingScreen(
    viewModel: KaimonoResidenceAreaSettingContract.ViewModel,
    onLatLngRequested: (String) -> LatLng?
) {
    val centerPlaceState by viewModel.centerPlaceState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val currentUserLocation by viewModel.currentUserLocation.collectAsState()
    val locationServiceEnabled by viewModel.locationServiceEnabled.collectAsState()

    // `isLoading` is separate from `ScreenState.Loading`: this dialog overlays whatever the
    // surface is currently showing instead of replacing it.
    if (isLoading) LoadingDialog()
    AlertProvider(
        viewModel.alertState.collectAsState(),
        viewModel::onHideDialog
    )

    val screenState by viewModel.screenState.collectAsState()
    Surface(color = MaterialTheme.colors.background) {
        // Binding `screenState` to a local `state` lets the `is` branches smart-cast, so the Error
        // branch can pass `state` to its factory and the Idle branch can read `state.content`.
        when (val state = screenState) {
            ScreenState.Loading -> AndroidView(
                factory = KaimonoResidenceAreaSettingProgressViewFactory,
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Error -> AndroidView(
                factory = KaimonoResidenceAreaSettingErrorViewFactory(state),
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> KaimonoResidenceAreaSettingScreenContent(
                hasCommunicationMeans = state.content.hasCommunicationMeans,
                userResidence = state.content.userResidence,
                centerPlaceState = centerPlaceState,
                currentUserLocation = currentUserLocation,
                locationServiceEnabled = locationServiceEnabled,
                onMapMoved = viewModel::onMapMoved,
                onClickSaveResidenceButton = viewModel::onSaveResidenceRequested,
                onLatLngRequested = onLatLngRequested,
                onClickBackButton = viewModel::onCloseModalRequested,
                onClickTermsLink = viewModel::onTermsPageRequested,
                onClickPrivacyPolicyLink = viewModel::onPrivacyPolicyPageRequested,
            )
        }
    }
}

/**
 * Holds the camera state that ties the map, the search field and the footer together. Because the
 * state is remembered here, switching `screenState` away from Idle and back rebuilds it at the
 * default position.
 */
@Composable
private fun KaimonoResidenceAreaSettingScreenContent(
    hasCommunicationMeans: Boolean,
    userResidence: UserResidence?,
    centerPlaceState: ViewModel.CenterPlaceState,
    currentUserLocation: LatLng?,
    locationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickSaveResidenceButton: (Boolean, LatLng, String?) -> Unit,
    onLatLngRequested: (String) -> LatLng?,
    onClickBackButton: () -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit
) {
    // Starting camera at zoom 15. It applies until the effect below finds a saved residence or a
    // device location to move to.
    val cameraPosition = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(
            35.685175,
            139.7527995
        ), 15f)
    }
    // Re-runs whenever either key changes, and prefers the saved residence over the device
    // location. For example, with a residence saved, a later location update re-centers on the
    // residence again. `move` jumps without animation, and if both values are null the camera
    // stays where it is.
    LaunchedEffect(userResidence, currentUserLocation) {
        val target = userResidence?.latLng ?: currentUserLocation
        target?.let { cameraPosition.move(CameraUpdateFactory.newLatLng(it)) }
    }

    BoxWithConstraints {
        Column(modifier = Modifier.fillMaxWidth()) {
            ModalNavigationHeader(
                stringResource(R.string.kaimono_residence_area_setting_title),
                onClickBackButton
            )
            // The adapter receives both the lookup callback and the shared camera state, so the
            // search acts on the same camera that the map and the footer read.
            PostalCodeTextFieldSection(
                onClickSearchButton = KaimonoResidenceAreaSettingPostalCodeAdapter(onLatLngRequested, cameraPosition)
            )
            // `weight(1f)` gives the map all the height left after the header, the search row and
            // the fixed-height footer. The banner is composed after the map section, so it draws
            // on top of the map's upper edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                // The current-location callback passed here does nothing. `ResidenceAreaMap`
                // returns false from the map's button handler, so the map's own my-location
                // behavior still runs.
                ResidenceAreaMapSection(
                    cameraPosition = cameraPosition,
                    isMapMoving = cameraPosition.isMoving,
                    locationServiceEnabled = locationServiceEnabled,
                    onMapMoved = onMapMoved,
                    onClickCurrentLocationButton = { /* do nothing */ }
                )
                ResidenceAreaMapBanner(
                    residence = userResidence,
                    locationServiceEnabled = locationServiceEnabled
                )
            }
            // The terms row appears only when `hasCommunicationMeans` is false. The save adapter
            // is built from the raw save callback, the saved residence and the same camera state,
            // and it is handed to the footer as a single-argument callback.
            ResidenceAreaFooterSection(
                shouldShowTermsLink = !hasCommunicationMeans,
                isMapMoving = cameraPosition.isMoving,
                centerPlaceState = centerPlaceState,
                onClickSaveResidenceButton = KaimonoResidenceAreaSettingSaveButtonAdapter(onClickSaveResidenceButton, userResidence, cameraPosition),
                onClickTermsLink = onClickTermsLink,
                onClickPrivacyPolicyLink = onClickPrivacyPolicyLink
            )
        }
    }
}

/**
 * Shows the resolved place name in black. When the name is null it shows a fallback resource
 * string in dark gray instead. Both are bold and capped at three lines.
 */
@Composable
private fun PlaceNameRow(placeName: String?) {
    Row(
        modifier = Modifier.padding(end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_geolocation_icon),
            contentDescription = null,
            modifier = Modifier.size(14.dp, 20.dp)
        )
        Text(
            text = placeName ?: stringResource(id = R.string.kaimono_residence_area_setting_place_name_unknown),
            maxLines = 3,
            style = TorveraTextStyle.small
                .let { style ->
                    if (placeName != null) style.black()
                    else style.darkGray()
                }
                .bold()
        )
    }
}

/**
 * Stateless: the caller owns `text`. The number keyboard offers a Search IME action, which first
 * clears focus so the keyboard goes away and then passes the current text as typed.
 */
@Composable
private fun PostalCodeTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChanged: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier,
        textStyle = TorveraTextStyle.default.black(),
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                focusManager.clearFocus()
                onSearch(text)
            }
        ),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = TorveraColor.white,
            cursorColor = TorveraColor.orange,
            focusedBorderColor = TorveraColor.orange,
            unfocusedBorderColor = TorveraColor.orange
        )
    )
}


/**
 * Keeps the typed postal code in remembered state. The IME search action and the button both send
 * this same value, so pressing either one has the same effect.
 */
@Composable
private fun PostalCodeTextFieldSection(onClickSearchButton: (String) -> Unit) {
    var postalCode by remember { mutableStateOf("") }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(TorveraColor.ivory)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PostalCodeTextField(
            text = postalCode,
            onValueChanged = { postalCode = it },
            onSearch = {
                onClickSearchButton(postalCode)
            }
        )
        TorveraPrimaryButton(
            modifier = Modifier.width(80.dp),
            onClick = { onClickSearchButton(postalCode) },
            text = stringResource(R.string.kaimono_residence_area_setting_search_button)
        )
    }
}

/**
 * The footer's height is fixed: 124dp when the terms row is shown and 84dp when it is not. The
 * extra 40dp covers the terms row together with the column's 12dp spacing.
 */
@Composable
private fun ResidenceAreaFooterSection(
    shouldShowTermsLink: Boolean,
    isMapMoving: Boolean,
    centerPlaceState: ViewModel.CenterPlaceState,
    onClickSaveResidenceButton: (String?) -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (shouldShowTermsLink) 124.dp else 84.dp)
            .background(TorveraColor.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The consent sentence is assembled from fixed Japanese fragments: the terms link, a
        // separator, the privacy-policy link and "agree and". Only the two underlined fragments
        // respond to clicks.
        if (shouldShowTermsLink) {
            Row {
                Text(
                    text = "利用規約",
                    modifier = Modifier.clickable { onClickTermsLink() },
                    style = TorveraTextStyle.extraSmall
                        .darkGray()
                        .underline()
                )
                Text(text = "、", style = TorveraTextStyle.extraSmall.darkGray())
                Text(
                    text = "プライバシーポリシー",
                    modifier = Modifier.clickable { onClickPrivacyPolicyLink() },
                    style = TorveraTextStyle.extraSmall
                        .darkGray()
                        .underline()
                )
                Text(text = "に同意して", style = TorveraTextStyle.extraSmall.darkGray())
            }
        }
        ResidenceAreaNameRow(
            isMapMoving = isMapMoving,
            centerPlaceState = centerPlaceState,
            onClickSaveResidenceButton = onClickSaveResidenceButton
        )
    }
}

/**
 * Turns continuous camera movement into a single center report per pan. `mapMoved` is remembered,
 * so it survives the recompositions that `cameraPosition.isMoving` triggers.
 */
@Composable
private fun ResidenceAreaMap(
    modifier: Modifier = Modifier,
    cameraPosition: CameraPositionState,
    isLocationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickCurrentLocationButton: () -> Unit
) {
    var mapMoved by remember { mutableStateOf(false) }
    // `isLocationServiceEnabled` controls both the blue my-location layer and the my-location
    // button, so the two are always on or off together.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPosition,
        properties = MapProperties(isMyLocationEnabled = isLocationServiceEnabled),
        uiSettings = MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = isLocationServiceEnabled,
            zoomControlsEnabled = false
        ),
        onMyLocationButtonClick = {
            onClickCurrentLocationButton()
            false
        }
    ) {
        // Trace: while a drag is under way, `isMoving` is true and the flag becomes true. On the
        // first composition after the camera stops, the flag is true, so it is reset and the
        // target is reported. Later compositions see the flag false and report nothing until the
        // next movement.
        if (cameraPosition.isMoving) {
            mapMoved = true
        } else {
            // Report the new center only once after the camera stops moving
            if (mapMoved) {
                mapMoved = false
                onMapMoved(
                    LatLng(
                        cameraPosition.position.target.latitude,
                        cameraPosition.position.target.longitude
                    )
                )
            }
            // The 460m radius (map circles are measured in meters) is drawn only while the camera
            // is still. It is centered on the current camera target, which is also where the pin
            // points.
            Circle(
                center = cameraPosition.position.target,
                fillColor = TorveraColor.orange.copy(alpha = 0.08f),
                radius = 460.0,
                strokeColor = TorveraColor.orange.copy(alpha = 0.16f),
                strokeWidth = 0.5f
            )
        }
    }
}

/**
 * Shows the saved area's `cityDistrict` when a residence exists, otherwise a prompt to set one.
 * When location is enabled, the card gets an extra 50dp of end padding, which keeps its right edge
 * clear of the map's top-right corner.
 */
@Composable
private fun ResidenceAreaMapBanner(residence: UserResidence?, locationServiceEnabled: Boolean) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .padding(end = if (locationServiceEnabled) 50.dp else 0.dp),
        backgroundColor = TorveraColor.white.copy(alpha = 0.9f),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (residence != null) {
                Text(
                    text = stringResource(R.string.kaimono_residence_area_setting_saved_user_residence_banner_title),
                    style = TorveraTextStyle.small.darkGray()
                )
                // A saved residence can still have a null `cityDistrict`, and then a separate
                // fallback string is shown. The name is capped at two lines.
                Text(
                    text = residence.cityDistrict
                        ?: stringResource(R.string.kaimono_residence_area_setting_saved_user_residence_banner_place_name_unknown),
                    maxLines = 2,
                    style = TorveraTextStyle.small.black().bold().center()
                )
            } else {
                Text(
                    text = stringResource(R.string.kaimono_residence_area_setting_not_saved_user_residence_banner_title),
                    style = TorveraTextStyle.small.black().bold()
                )
                Text(
                    text = stringResource(R.string.kaimono_residence_area_setting_not_saved_user_residence_banner_message),
                    style = TorveraTextStyle.small.darkGray().center()
                )
            }
        }
    }
}

/**
 * Stacks the map and the pin centered in one `Box`, so the pin stays fixed at the map's center
 * while the map pans beneath it.
 */
@Composable
private fun ResidenceAreaMapSection(
    modifier: Modifier = Modifier,
    cameraPosition: CameraPositionState,
    isMapMoving: Boolean,
    locationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickCurrentLocationButton: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ResidenceAreaMap(
            cameraPosition = cameraPosition,
            isLocationServiceEnabled = locationServiceEnabled,
            onMapMoved = onMapMoved,
            onClickCurrentLocationButton = onClickCurrentLocationButton
        )
        ResidenceAreaPin(isMapMoving = isMapMoving)
    }
}

/**
 * The place area takes weight 2 and the button weight 1, so they split the width roughly two
 * thirds to one third.
 */
@Composable
private fun ResidenceAreaNameRow(
    isMapMoving: Boolean,
    centerPlaceState: ViewModel.CenterPlaceState,
    onClickSaveResidenceButton: (String?) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(2f)) {
            // A spinner is shown while the center's place is being resolved. In the Idle state the
            // name is shown, or the fallback text when the name is null.
            when (centerPlaceState) {
                is ViewModel.CenterPlaceState.Loading -> CircularProgressIndicator(
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.Center),
                    color = TorveraColor.orange
                )
                is ViewModel.CenterPlaceState.Idle -> PlaceNameRow(centerPlaceState.placeName)
            }
        }

        val saveText = stringResource(R.string.kaimono_residence_area_setting_save_residence_button)
        // Disabled while the camera moves. A click during `CenterPlaceState.Loading` is ignored.
        // In Idle, the name is passed even when it is null, so a place without a name can still be
        // saved.
        TorveraPrimaryButton(
            modifier = Modifier.weight(1f),
            enabled = !isMapMoving,
            onClick = {
                if (centerPlaceState is ViewModel.CenterPlaceState.Idle) {
                    onClickSaveResidenceButton(centerPlaceState.placeName)
                }
            },
            text = saveText
        )
    }
}

/**
 * Draws a fixed hole marker and a pin image above it. The pin lifts higher while the map moves.
 */
@Composable
private fun ResidenceAreaPin(modifier: Modifier = Modifier, isMapMoving: Boolean) {
    val pinSize = DpSize(26.dp, 40.dp)
    // Worked numbers: the box is centered in the map, so its bottom edge sits 20dp below the map
    // center. The offset of 8/2 - 40/2 = -16dp moves that edge to 4dp below center, which centers
    // the bottom-aligned 8dp-high hole exactly on the map center.
    val holeSize = DpSize(16.dp, 8.dp)
    // Lift the box so that the pin's tip points at the map center
    Box(
        modifier = modifier
            .size(pinSize)
            .offset(y = holeSize.height / 2 + -(pinSize.height / 2)),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_center_hole),
            contentDescription = null,
            modifier = Modifier.size(holeSize)
        )
        // -4dp puts the pin's bottom at the map center while the map is still. While the map
        // moves, 3× gives -12dp, raising the pin a further 8dp above the hole.
        val pinOffset = -(holeSize.height / 2)
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_center_pin),
            contentDescription = null,
            modifier = Modifier.offset(y = if (isMapMoving) pinOffset * 3 else pinOffset)
        )
    }
}
