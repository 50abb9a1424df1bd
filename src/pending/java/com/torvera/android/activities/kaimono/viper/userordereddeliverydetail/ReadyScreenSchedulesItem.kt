/*
 * Shows the ready screen's available pickup schedules from delivery.availablePickupSchedules. It
 * takes no callbacks.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ReadyScreenSchedulesItem(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules)
    }
}
