/*
 * Shows a residence-area picker in which the user pans a Google Map under a fixed centre pin, and
 * a footer shows the place under that pin with a save button. The top-level composable owns one
 * CameraPositionState and shares it with the map, the pin and the footer, so all three read the
 * same target and moving flag. When the camera comes to rest, the map reports the camera target
 * through onMapMoved; the caller is expected to answer with a Loading or Idle centerPlaceState,
 * which the footer renders. Saving reads the camera target at tap time, and only goes through
 * while the camera is still and the state is Idle.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.martstationsetting.components.KaimonoSetupState
import com.torvera.android.activities.kaimono.viper.martstationsetting.components.KaimonoSetupStateCard
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.underline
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
 * 居住地設定画面
 *
 * @param hasCommunicationMeans 通信手段があるかどうか
 * @param centerPlaceState マップ中心地点の情報
 * @param currentUserLocation ユーザーの現在地
 * @param locationServiceEnabled 位置情報サービスが有効かどうか
 * @param onMapMoved マップ移動完了時に呼ばれる
 * @param onClickSaveResidenceButton 居住地保存ボタンをタップした時に呼ばれる
 * @param onClickTermsLink 利用規約リンクをタップした時に呼ばれる
 * @param onClickPrivacyPolicyLink プライバシーポリシーリンクをタップした時に呼ばれる
 */
@Composable
fun KaimonoMartStationSettingScreenResidenceAreaSettingContent(
    hasCommunicationMeans: Boolean,
    centerPlaceState: KaimonoMartStationSettingContract.ViewModel.CenterPlaceState,
    currentUserLocation: LatLng?,
    locationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickSaveResidenceButton: (LatLng) -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
) {
    // The state is remembered, so this fixed starting target at zoom 15 is applied only once. It
    // stays in place until a non-null current location moves the camera.
    val cameraPosition = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(35.685175, 139.7527995),
            15f
        )
    }

    // This reruns whenever either key changes. A null location leaves the camera where it is, and
    // a non-null one jumps the camera there without animation.
    LaunchedEffect(locationServiceEnabled, currentUserLocation) {
        currentUserLocation?.let {
            cameraPosition.move(CameraUpdateFactory.newLatLng(it))
        }
    }
    // The weighted Box takes whatever height the footer leaves. The setup card is drawn after the
    // map, so it overlays the map at top centre.
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopCenter,
        ) {
            // isMoving is snapshot state, so reading it here recomposes both the pin and the
            // footer as panning starts and stops.
            ResidenceAreaMapSection(
                cameraPosition = cameraPosition,
                isMapMoving = cameraPosition.isMoving,
                locationServiceEnabled = locationServiceEnabled,
                onMapMoved = onMapMoved,
                onClickCurrentLocationButton = { send(KaimonoLog.tapCurrentLocationButton("KaimonoMartStationSetting")) }
            )
            KaimonoSetupStateCard(
                setupState = KaimonoSetupState.ResidenceArea,
                locationServiceEnabled = locationServiceEnabled
            )
        }
        // The save callback passes the camera target at the moment of the tap, not the last value
        // given to onMapMoved. The log is sent first, and both steps only run when
        // ResidenceAreaNameRow finds the state Idle.
        ResidenceAreaFooterSection(
            shouldShowTermsLink = !hasCommunicationMeans,
            isMapMoving = cameraPosition.isMoving,
            centerPlaceState = centerPlaceState,
            onClickTermsLink = onClickTermsLink,
            onClickPrivacyPolicyLink = onClickPrivacyPolicyLink,
            onClickSaveResidenceButton = {
                send(KaimonoLog.tapSaveResidenceAreaButton("KaimonoMartStationSetting"))
                onClickSaveResidenceButton(cameraPosition.position.target)
            },
        )
    }
}

@Composable
private fun ResidenceAreaFooterSection(
    shouldShowTermsLink: Boolean,
    isMapMoving: Boolean,
    centerPlaceState: KaimonoMartStationSettingContract.ViewModel.CenterPlaceState,
    onClickSaveResidenceButton: () -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // The extra 40dp over 84dp makes room for the consent row above the name row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (shouldShowTermsLink) 124.dp else 84.dp)
                .background(TorveraColor.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (shouldShowTermsLink) {
                // These four Texts read as one phrase leading into the save button. Only the two
                // underlined pieces are clickable.
                Row {
                    Text(
                        text = "利用規約",
                        style = TorveraTextStyle.extraSmall.darkGray().underline(),
                        modifier = Modifier.clickable { onClickTermsLink() },
                    )
                    Text(
                        text = "、",
                        style = TorveraTextStyle.extraSmall.darkGray(),
                    )
                    Text(
                        text = "プライバシーポリシー",
                        style = TorveraTextStyle.extraSmall.darkGray().underline(),
                        modifier = Modifier.clickable { onClickPrivacyPolicyLink() },
                    )
                    Text(
                        text = "に同意して",
                        style = TorveraTextStyle.extraSmall.darkGray(),
                    )
                }
            }

            ResidenceAreaNameRow(
                isMapMoving = isMapMoving,
                centerPlaceState = centerPlaceState,
                onClickSaveResidenceButton = onClickSaveResidenceButton,
            )
        }
    }
}

/**
 * When placeName is null, a fallback string resource is shown in dark gray. A real name is shown
 * in black, and both are bold and capped at three lines.
 */
@Composable
private fun PlaceNameRow(
    placeName: String?,
) {
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_geolocation_icon),
            contentDescription = null,
            modifier = Modifier.size(width = 14.dp, height = 20.dp),
        )
        Text(
            text = placeName ?: stringResource(id = R.string.kaimono_residence_area_setting_place_name_unknown),
            maxLines = 3,
            style = (if (placeName != null) TorveraTextStyle.small.black() else TorveraTextStyle.small.darkGray()).bold(),
        )
    }
}

/**
 * The weights of 2 and 1 give the place area two thirds of the width and the button one third.
 */
@Composable
private fun ResidenceAreaNameRow(
    isMapMoving: Boolean,
    centerPlaceState: KaimonoMartStationSettingContract.ViewModel.CenterPlaceState,
    onClickSaveResidenceButton: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(2f)) {
            // Any state other than Loading or Idle draws nothing. The Box still keeps its weighted
            // width, so the button does not shift.
            when (centerPlaceState) {
                is KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.Center),
                        color = TorveraColor.orange,
                    )
                }

                is KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Idle -> {
                    PlaceNameRow(placeName = centerPlaceState.placeName)
                }

                else -> {
                }
            }
        }
        // Enabled only tracks camera movement. A tap while the state is still Loading passes this
        // check but is then dropped silently by the Idle test in onClick.
        TorveraPrimaryButton(
            modifier = Modifier.weight(1f),
            enabled = !isMapMoving,
            onClick = {
                if (centerPlaceState is KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Idle) {
                    onClickSaveResidenceButton()
                }
            },
            text = stringResource(R.string.kaimono_residence_area_setting_save_residence_button)
        )
    }
}

@Composable
private fun ResidenceAreaMapSection(
    cameraPosition: CameraPositionState,
    isMapMoving: Boolean,
    locationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickCurrentLocationButton: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        ResidenceAreaMap(
            cameraPosition = cameraPosition,
            locationServiceEnabled = locationServiceEnabled,
            onMapMoved = onMapMoved,
            onClickCurrentLocationButton = onClickCurrentLocationButton
        )
        ResidenceAreaPin(isMapMoving = isMapMoving)
    }
}

/**
 * mapMoved starts true, so the first composition with a still camera reports the initial target
 * once. After that, each stop reports once, because the flag is cleared when the stop is reported
 * and set again only while moving.
 */
@Composable
private fun ResidenceAreaMap(
    modifier: Modifier = Modifier,
    cameraPosition: CameraPositionState,
    locationServiceEnabled: Boolean,
    onMapMoved: (LatLng) -> Unit,
    onClickCurrentLocationButton: () -> Unit,
) {
    // カメラの移動状態を追跡するための変数
    var mapMoved by remember { mutableStateOf(true) }
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPosition,
        properties = MapProperties(isMyLocationEnabled = locationServiceEnabled),
        uiSettings = MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = locationServiceEnabled,
            zoomControlsEnabled = false,
        ),
        onMyLocationButtonClick = {
            onClickCurrentLocationButton()
            false
        },
    ) {
        // This content lambda reads isMoving, so it runs again on each start and stop of the
        // camera. The change of the mapMoved flag is what separates a fresh stop from a later
        // recomposition while the camera is still.
        if (cameraPosition.isMoving) {
            mapMoved = true
        } else {
            // カメラの停止をチェック
            if (mapMoved) {
                mapMoved = false
                // This is called during composition, right when the stop is noticed. Later
                // recompositions while the camera stays still do not call it again.
                onMapMoved(cameraPosition.position.target)
            }
            // Circle表示
            Circle(
                center = cameraPosition.position.target,
                radius = 460.0,
                fillColor = TorveraColor.orange.copy(alpha = 0.08f),
                strokeColor = TorveraColor.orange.copy(alpha = 0.16f),
                strokeWidth = 0.5f,
            )
        }
    }
}

/**
 * The pin sits in the parent's centred Box and is shifted so that the hole, not the box, marks the
 * map's centre point.
 */
@Composable
private fun ResidenceAreaPin(
    modifier: Modifier = Modifier,
    isMapMoving: Boolean,
) {
    val pinSize = DpSize(26.dp, 40.dp)
    val holeSize = DpSize(16.dp, 8.dp)

    // 穴の中心が親の中心に来るように全体をずらす
    Box(
        modifier = modifier
            .size(pinSize)
            .offset(y = holeSize.height / 2 - pinSize.height / 2),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The hole is drawn first so that the pin image paints over it.
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_center_hole),
            contentDescription = null,
            modifier = Modifier.size(holeSize)
        )
        // pinOffset is −4dp, so at rest the pin's bottom edge sits on the hole's vertical centre.
        val pinOffset = -(holeSize.height / 2)
        Image(
            painter = painterResource(id = R.drawable.residence_area_setting_center_pin),
            contentDescription = null,
            modifier = Modifier.offset(
                y = if (isMapMoving) {
                    // While the camera moves, the pin is at −12dp, which lifts it 8dp above its
                    // resting place as a dragging cue.
                    pinOffset * 3
                } else {
                    pinOffset
                }
            )
        )
    }
}
