package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.black
import com.torvera.android.activities.ui.compose.bold

@Composable
private fun AllAcceptedButton(
    isAllAccepted: Boolean,
    onClick: () -> Unit
) {
    val label: String = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_all_accepted_button)
    // The button is enabled only while some items are not yet accepted, and is disabled once all
    // are.
    TorveraPrimaryButton(
        Modifier.padding(16.dp).fillMaxWidth(),
        !isAllAccepted,
        onClick,
        label
    )
}

@Composable
fun AvailableSchedulesSection(
    availablePickupSchedules: List<KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.PickupSchedule>
) {
    Column(
        modifier = Modifier.background(TorveraColor.white, RectangleShape)
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_available_schedules_title))
        Divider()
        // Each schedule is spaced 16dp apart, and an empty list leaves this padded column blank
        // between the dividers.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first schedule is rendered differently from the rest
            for ((index, schedule) in availablePickupSchedules.withIndex()) {
                AvailablePickupScheduleText(schedule.begin, schedule.end, index == 0)
            }
        }
        Divider()
    }
}

@Composable
private fun ContainerBox(
    name: String
) {
    // Width has a floor of 88dp but can grow for a long name, while the height stays fixed at
    // 50dp.
    Column(
        modifier = Modifier
            .widthIn(min = 88.dp)
            .height(50.dp)
            .background(TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_container),
            style = TorveraTextStyle.extraSmall.black()
        )
        Text(
            name,
            style = TorveraTextStyle.extraLargeLarge.black().bold()
        )
    }
}

@Composable
private fun CustomPickupInstructionContent(
    customPickupInstruction: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.CustomPickupInstruction,
    loadingOrderItemId: Long?,
    onClickOrderItemButton: (Long) -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white, RectangleShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_title),
            style = TorveraTextStyle.default.black()
        )
        PickupInstructionSteps()
        PickupNumberComponent(customPickupInstruction.code)

        // Items are drawn in list order below the pickup number; an empty list leaves just the
        // title, steps and number.
        customPickupInstruction.orderItems.forEach {
            val name: String = it.name
            val thumbnailUrl: String = it.thumbnailUrl
            val status = it.status
            // At most one item shows loading at a time; a null id means none is loading.
            val isLoading = loadingOrderItemId == it.id
            // Keyed on the callback and the item, so the same lambda is reused across
            // recompositions and rebuilt only when either changes.
            val onClick = remember(onClickOrderItemButton, it) {
                { onClickOrderItemButton(it.id) }
            }
            OrderItemContent(name, thumbnailUrl, status, isLoading, onClick)
        }
    }
}
