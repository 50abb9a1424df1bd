/*
 * Renders the order's available pickup schedules by passing its delivery's schedule list to
 * AvailableSchedulesSection.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable

internal class AvailableSchedulesItem(
    private val order: KaimonoOrderDetailContract.Order
) {
    @Composable
    fun Content() {
        AvailableSchedulesSection(order.delivery.availablePickupSchedules)
    }
}
