package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints

// Screen content while the ordered delivery is still being prepared.
@Composable
private fun PreparingScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit
) {
    // The padding from ReadablePaddingConstraints is passed as contentPadding, so it sits inside
    // the scrollable area and items scroll through it instead of being clipped at its edge.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each section is its own item, so the list composes and spaces them separately, and
            // the Ivory background shows in the 8.dp gaps.
            item {
                DeliveryStatusSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickMartStation = onClickMartStation
                )
            }
            item {
                OrderDetailSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickOrder = onClickOrder,
                    onClickCopyOrderCode = onClickCopyOrderCode
                )
            }
            // The support section is always the last item.
            item {
                SupportSection(onClickFaq = onClickFaq, onClickInquiry = onClickInquiry)
            }
        }
    }
}

// Screen content once the ordered delivery can be picked up.
@Composable
fun ReadyScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    qrCode: Bitmap?,
    loadingOrderItemId: Long?,
    onClickAcceptButton: (Long) -> Unit,
    onClickAllAcceptButton: (List<Long>) -> Unit,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit,
    onClickFridgeUnlockTroubleShooting: (Long) -> Unit
) {
    // This list matches the other two states except for the extra pickup item. Keep the modifier,
    // padding and 8.dp spacing the same in all three so switching state does not shift the layout.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                DeliveryStatusSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickMartStation = onClickMartStation
                )
            }
            // Only the ready state has this pickup section, placed between status and order
            // details. It gets qrCode and loadingOrderItemId unchanged, so whatever they mean when
            // null is handled inside it.
            item {
                PickupSection(
                    userOrderedDelivery = userOrderedDelivery,
                    qrCode = qrCode,
                    loadingOrderItemId = loadingOrderItemId,
                    onClickAcceptButton = onClickAcceptButton,
                    onClickAllAcceptButton = onClickAllAcceptButton,
                    onClickFridgeUnlockTroubleShooting = onClickFridgeUnlockTroubleShooting
                )
            }
            item {
                OrderDetailSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickOrder = onClickOrder,
                    onClickCopyOrderCode = onClickCopyOrderCode
                )
            }
            item {
                SupportSection(onClickFaq = onClickFaq, onClickInquiry = onClickInquiry)
            }
        }
    }
}

// Screen content for a delivery whose state is not known.
@Composable
private fun UnknownScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit
) {
    // This uses the same three items in the same order as the preparing state, with no pickup
    // section.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                DeliveryStatusSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickMartStation = onClickMartStation
                )
            }
            item {
                OrderDetailSection(
                    userOrderedDelivery = userOrderedDelivery,
                    onClickOrder = onClickOrder,
                    onClickCopyOrderCode = onClickCopyOrderCode
                )
            }
            item {
                SupportSection(onClickFaq = onClickFaq, onClickInquiry = onClickInquiry)
            }
        }
    }
}
