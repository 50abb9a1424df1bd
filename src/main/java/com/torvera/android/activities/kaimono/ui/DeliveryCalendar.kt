/*
 * Draws a row of equal-width square date buttons, one for each DeliveryCalendarComponent, and
 * sends each tap to one of two callbacks. DeliveryCalendar lays out the row and wraps the
 * deliverable callback so it also receives the component's date. DeliveryDateBox picks the colors
 * and border from the component's status and selected flag, and decides which callback a tap
 * calls. The selected component's button is disabled, so tapping it again does nothing.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract.DeliveryCalendarComponent
import com.torvera.android.activities.kaimono.KaimonoContract.DeliveryCalendarComponent.DeliveryCalendarComponentStatus
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import java.time.LocalDate

@Composable
fun DeliveryCalendar(
    modifier: Modifier = Modifier,
    deliveryCalendarComponents: List<DeliveryCalendarComponent>,
    onDeliverableDateSelected: (Long, LocalDate) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each box has weight 1f, so the components share the row width equally after the 8dp
        // gaps; with 7 components, each gets one seventh. An empty list draws an empty row.
        deliveryCalendarComponents.forEach { deliveryCalendarComponent ->
            Box(
                modifier = Modifier.weight(1f)
            ) {
                DeliveryDateBox(
                    deliveryCalendarComponent = deliveryCalendarComponent,
                    onDeliverableDateSelected = { onDeliverableDateSelected(it, deliveryCalendarComponent.date) },
                    onUndeliverableDateSelected = onUndeliverableDateSelected
                )
            }
        }
    }
}

@Composable
private fun DeliveryDateBox(
    deliveryCalendarComponent: DeliveryCalendarComponent,
    onDeliverableDateSelected: (Long) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
) {
    // Any status other than Available gets the extra-light-gray background.
    val backgroundColor = if (deliveryCalendarComponent.status is DeliveryCalendarComponentStatus.Available) {
        TorveraColor.white
    } else {
        TorveraColor.extraLightGray
    }
    // Selection is checked first, so a selected box shows orange text whatever its status. An
    // unselected box that is not Available gets white text on the gray background.
    val textColor = when {
        deliveryCalendarComponent.selected -> {
            TorveraColor.orange
        }
        deliveryCalendarComponent.status == DeliveryCalendarComponentStatus.Available -> {
            TorveraColor.black
        }
        else -> {
            TorveraColor.white
        }
    }
    val borderColor = if (deliveryCalendarComponent.selected) TorveraColor.orange else TorveraColor.extraLightGray
    // A selected box gets a 2dp orange border; every other box gets a 1dp gray border.
    val borderWidth = if (deliveryCalendarComponent.selected) 2f else 1f
    val borderRoundedCornerShape = RoundedCornerShape(4.dp)

    Button(
        onClick = {
            when {
                // Both conditions must hold. An Available date with a null deliveryId is still
                // reported as undeliverable, as is every non-Available date.
                deliveryCalendarComponent.deliveryId != null && deliveryCalendarComponent.status == DeliveryCalendarComponentStatus.Available -> {
                    onDeliverableDateSelected(deliveryCalendarComponent.deliveryId)
                }
                else -> onUndeliverableDateSelected(deliveryCalendarComponent.date)
            }
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor,
        ),
        modifier = Modifier
            .border(borderWidth.dp, borderColor, borderRoundedCornerShape)
            .clip(borderRoundedCornerShape)
            .aspectRatio(1f),
        enabled = !deliveryCalendarComponent.selected,
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = deliveryCalendarComponent.date.format(KaimonoDateTimeFormatter.slashedMonthDay),
                style = TorveraTextStyle.extraSmall.center(),
                color = textColor
            )
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = deliveryCalendarComponent.date.format(KaimonoDateTimeFormatter.dayOfWeek),
                style = TorveraTextStyle.small.bold().center(),
                color = textColor
            )
        }
    }
}
