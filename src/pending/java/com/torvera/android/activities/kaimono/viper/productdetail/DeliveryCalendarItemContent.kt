/*
 * Renders the delivery calendar as one lazy-list item by passing the components to
 * DeliverableDateSection, with both date callbacks wrapped in handlers that log each tap before
 * forwarding it.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torvera.android.activities.kaimono.KaimonoContract
import java.time.LocalDate

internal class DeliveryCalendarItemContent(
    private val deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    private val onDeliverableDateSelected: (Long) -> Unit,
    private val onUndeliverableDateSelected: (LocalDate) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DeliverableDateSection(
            deliveryCalendarComponents = deliveryCalendarComponents,
            onDeliverableDateSelected = remember(onDeliverableDateSelected) {
                DeliverableDateSelectedHandler(onDeliverableDateSelected)
            },
            onUndeliverableDateSelected = remember(onUndeliverableDateSelected) {
                UndeliverableDateSelectedHandler(onUndeliverableDateSelected)
            }
        )
    }
}
