package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.black
import com.torvera.android.activities.ui.compose.bold
import com.torvera.android.activities.ui.compose.darkGray
import com.torvera.android.activities.ui.compose.underline

@Composable
fun PickupNameContent(pickupName: String?) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_name),
                style = TorveraTextStyle.small.darkGray()
            )
            // A null pickupName renders as an empty string, so the line still shows the space and
            // the fixed suffix.
            Text(
                text = "${pickupName ?: ""} \u69d8",
                style = TorveraTextStyle.default.black().bold().underline()
            )
        }
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_notice),
            style = TorveraTextStyle.small.black()
        )
    }
}

@Composable
private fun PickupNumberComponent(code: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(TorveraColor.ivory)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_number),
            style = TorveraTextStyle.small.black().bold()
        )
        Text(
            text = code,
            style = TextStyle(fontSize = 36.sp, letterSpacing = 4.sp).black().bold()
        )
    }
}

@Composable
internal fun PickupSection(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    loadingOrderItemId: Long? = null,
    onClickAcceptButton: ((Long) -> Unit)? = null,
    onClickAllAcceptButton: ((List<Long>) -> Unit)? = null
) {
    Column(modifier = Modifier.background(TorveraColor.white, RectangleShape)) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_title))
        Divider()
        // Preparing and Accepting share one message. Unknown and any other status draw nothing
        // between the header and the closing divider.
        when (userOrderedDelivery.status) {
            is KaimonoContract.UserOrderedDeliveryStatus.Preparing,
            KaimonoContract.UserOrderedDeliveryStatus.Accepting -> {
                Text(
                    text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_preparing_content),
                    modifier = Modifier.padding(16.dp),
                    style = TorveraTextStyle.small.black()
                )
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Ready -> {
                // Only the first order's pickupName is shown; with no orders this passes null.
                PickupNameContent(userOrderedDelivery.orders.firstOrNull()?.pickupName)
                // The divider and fridge content appear only when there are fridge items, so no
                // empty block is drawn.
                if (userOrderedDelivery.fridgeContainerOrderItems.isNotEmpty()) {
                    Divider()
                    PickupFridgeContent(
                        userOrderedDelivery.fridgeContainerOrderItems,
                        loadingOrderItemId,
                        remember(onClickAcceptButton) {
                            { orderItemId: Long -> onClickAcceptButton?.invoke(orderItemId) }
                        }
                    )
                }
                val customPickupInstruction = userOrderedDelivery.customPickupInstruction
                // The local val lets the null check smart-cast the property before it is passed
                // on.
                if (customPickupInstruction != null) {
                    Divider()
                    CustomPickupInstructionContent(
                        customPickupInstruction,
                        loadingOrderItemId,
                        remember(onClickAcceptButton) {
                            { orderItemId: Long -> onClickAcceptButton?.invoke(orderItemId) }
                        }
                    )
                }
                // The click passes every order id in the delivery, not order item ids. A null
                // onClickAllAcceptButton makes the click a no-op.
                AllAcceptedButton(userOrderedDelivery.isAllAccepted()) {
                    onClickAllAcceptButton?.invoke(userOrderedDelivery.orders.map { it.id })
                }
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Finished -> {
                PickupNameContent(userOrderedDelivery.orders.firstOrNull()?.pickupName)
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Unknown -> {
            }
            else -> {
            }
        }
        // This closing divider is drawn for every status, even when the section body is empty.
        Divider()
    }
}
