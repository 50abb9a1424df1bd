package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.KaimonoContract.UserOrderedDeliveryStatus
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.center
import com.torvera.android.activities.ui.compose.noticeRed
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
private fun FridgeUnlockTroubleShooting(onClick: () -> Unit) {
    // clip comes before clickable so the press ripple stays inside the rounded corners. padding
    // comes after it so the padded area can also be tapped.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.kaimono_product_detail_fridge_unlock_trouble_shooting),
            style = TorveraTextStyle.small.noticeRed().center(),
        )
        // The description is null because the text beside it already carries the meaning. The tint
        // matches the arrow to the red text.
        Image(
            painter = painterResource(R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(TorveraColor.noticeRed)
        )
    }
}

/**
 * Copying the order code is passed up to the caller. All other actions go to the view model.
 */
@Composable
fun KaimonoUserOrderedDeliveryDetailScreen(
    viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel,
    onClickCopyOrderCode: (String) -> Unit,
) {
    // Collected apart from screenState so a change to the loading item recomposes the screen
    // without a new screen state. Only the Ready layout reads it.
    val loadingOrderItemId by viewModel.loadingOrderItemId.collectAsState()
    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background,
        content = {
            when (val currentScreenState = screenState) {
                // Loading is matched by equality, not by type. A classic ProgressBar fills the
                // whole surface.
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context -> ProgressBar(context) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is ScreenState.Error -> {
                    // Shows the Error state's toString() as plain text. The text is set in the
                    // factory, when the view is created.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply { text = currentScreenState.toString() }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is ScreenState.Idle -> {
                    // Screen content exists only in the Idle state.
                    val screenContent = currentScreenState.content

                    when (screenContent.userOrderedDelivery.status) {
                        is UserOrderedDeliveryStatus.Preparing, UserOrderedDeliveryStatus.Accepting -> {
                            // Preparing, Finished and Unknown all get the same set of callbacks.
                            PreparingScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickCheckExpectedDeliveryTime = viewModel::onClickedCheckExpectedDeliveryTime,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickContactTakuqReception = viewModel::onClickedContactTakuqReception,
                                onClickContactPushNotification = viewModel::onClickedContactPushNotification,
                                onClickHowToUsePickup = viewModel::onClickedHowToUsePickup,
                            )
                        }

                        is UserOrderedDeliveryStatus.Ready -> {
                            // Ready is the only state that gets the QR code and the loading item
                            // id, and the only one with unlock, QR renewal and fridge actions.
                            ReadyScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                qrCode = screenContent.qrCode,
                                loadingOrderItemId = loadingOrderItemId,
                                onClickCheckDeliveryCompletedTime = viewModel::onClickedCheckDeliveryCompletedTime,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickCheckExpectedDeliveryTime = viewModel::onClickedCheckExpectedDeliveryTime,
                                onClickHowToUseUnlocker = viewModel::onClickedHowToUseUnlocker,
                                onClickUnlock = viewModel::onClickedUnlock,
                                onClickFridgeFeatures = viewModel::onClickedFridgeFeatures,
                                onClickRenewQRCode = viewModel::onClickedRenewQRCode,
                                onClickCheckAreObjectsInTheFridge = viewModel::onClickedCheckAreObjectsInTheFridge,
                            )
                        }

                        is UserOrderedDeliveryStatus.Finished -> {
                            FinishedScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickCheckExpectedDeliveryTime = viewModel::onClickedCheckExpectedDeliveryTime,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickContactTakuqReception = viewModel::onClickedContactTakuqReception,
                                onClickContactPushNotification = viewModel::onClickedContactPushNotification,
                                onClickHowToUsePickup = viewModel::onClickedHowToUsePickup,
                            )
                        }

                        is UserOrderedDeliveryStatus.Unknown -> {
                            UnknownScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickCheckExpectedDeliveryTime = viewModel::onClickedCheckExpectedDeliveryTime,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickContactTakuqReception = viewModel::onClickedContactTakuqReception,
                                onClickContactPushNotification = viewModel::onClickedContactPushNotification,
                                onClickHowToUsePickup = viewModel::onClickedHowToUsePickup,
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    )
}
