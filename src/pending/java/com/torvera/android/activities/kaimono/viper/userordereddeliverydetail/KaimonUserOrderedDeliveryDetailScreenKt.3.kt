package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.OrderSummary
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.black
import com.torvera.android.activities.ui.compose.darkGray
import java.time.ZonedDateTime

@Composable
fun OrderSection(
    deliveryStartedAt: ZonedDateTime,
    orders: List<UserOrderedDelivery.Order>,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_order_title))
        Divider()
        // Each order is copied into the shared summary model so the common OrderSummary row can
        // draw it.
        orders.forEach { order ->
            val orderSummary = KaimonoContract.OrderSummary.Order(
                id = order.id,
                thumbnailUrl = order.thumbnailUrl,
                totalPrice = order.totalPrice,
                status = order.status,
                code = order.code
            )

            // clickable comes before padding, so the whole row, padding included, takes the tap
            // and shows the ripple.
            OrderSummary(
                Modifier
                    .clickable { onClickOrder(order.id) }
                    .padding(horizontal = 14.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                deliveryStartedAt,
                orderSummary,
                onClickCopyOrderCode,
            )
            // A divider follows every order, and one precedes the first, so each summary sits
            // between two dividers. With no orders, only the header and its dividers show.
            Divider()
        }
    }
}

@Composable
private fun PickupFridgeContent(
    fridgeContainerOrderItems: List<UserOrderedDelivery.FridgeContainerOrderItem>,
    loadingOrderItemId: Long?,
    onClickAcceptButton: (Long) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each group adds its Row and item Column as siblings here, so the 24dp gap falls both
        // between groups and between a fridge/container label and its items.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            fridgeContainerOrderItems.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                ) {
                    // A missing fridge or container name shows as "-" rather than an empty box.
                    FridgeBox("${item.fridgeName ?: "-"}", TorveraColor.orange)
                    ContainerBox("${item.containerName ?: "-"}")
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item.orderItems.forEach { orderItem ->
                        OrderItemContent(
                            name = orderItem.name,
                            thumbnailUrl = orderItem.thumbnailUrl,
                            status = orderItem.status,
                            isLoading = loadingOrderItemId != null && loadingOrderItemId == orderItem.id,
                        ) {
                            // The callback gets the order item's id, not the order's.
                            onClickAcceptButton(orderItem.id)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PickupInstructionSteps() {
    Column(modifier = Modifier
        .padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_step_1),
            style = TorveraTextStyle.small.black()
        )
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_step_2),
            style = TorveraTextStyle.small.black()
        )
        // The notice is grey to set it apart from the numbered steps above it.
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_notice),
            style = TorveraTextStyle.small.darkGray()
        )
    }
}
